package server;

import com.google.gson.JsonObject;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.UncheckedIOException;
import java.nio.ByteBuffer;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.zip.CRC32;
import java.util.zip.Deflater;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

import server.State.Address;
import server.State.LabOrder;
import server.State.LabOrderLine;
import server.State.Order;
import server.State.OrderLine;
import server.State.Prescription;

import static server.State.DAY;
import static server.State.money;
import static server.State.str;

/** What the answers link to (GET): images, uploaded prescriptions, invoices, reports and info pages, all made from the state. */
final class Docs {
    private Docs() {}

    static final class Doc {
        final String type;
        final byte[] data;

        Doc(String type, byte[] data) { this.type = type; this.data = data; }
    }

    private static final int[] COLOURS = {0x2E7D32, 0x1565C0, 0xC62828, 0x6A1B9A, 0xEF6C00, 0x00838F, 0xAD1457, 0x558B2F, 0x4E342E, 0x283593};

    static Doc serve(State st, String base, String path) {
        String[] p = path.split("/");
        if (p.length == 3 && p[0].equals("media") && p[1].equals("img") && p[2].endsWith(".png"))
            return new Doc("image/png", png(COLOURS[Math.floorMod(p[2].hashCode(), COLOURS.length)], 48));
        if (p.length == 3 && p[0].equals("media") && p[1].equals("prescriptions")) {
            Prescription rx = st.prescription(p[2].replaceFirst("\\..*$", ""));
            return rx == null ? null : new Doc(rx.contentType, rx.data);
        }
        if (p.length == 3 && p[0].equals("media") && p[1].equals("invoice")) {
            Order o = st.order(p[2].replace(".pdf", ""));
            return o == null || o.lines.isEmpty() ? null : new Doc("application/pdf", invoice(st, o));
        }
        if (p.length == 3 && p[0].equals("media") && (p[1].equals("lab_invoice") || p[1].equals("reports"))) {
            LabOrder o = st.labOrder(p[2].replaceFirst("\\..*$", ""));
            if (o == null) return null;
            if (p[1].equals("lab_invoice")) return new Doc("application/pdf", labInvoice(st, o));
            return o.status.equals("reports_delivered") ? new Doc("application/zip", reportsZip(st, o)) : null;
        }
        if (p.length == 4 && p[0].equals("media") && p[1].equals("report")) {
            LabOrder o = st.labOrder(p[2]);
            int i = (int) Shop.number(p[3].replace(".pdf", ""), 0) - 1;
            return o == null || !o.status.equals("reports_delivered") || i < 0 || i >= o.lines.size() ? null : new Doc("application/pdf", report(st, o, o.lines.get(i)));
        }
        if (p.length == 3 && p[0].equals("pages") && p[1].equals("blog")) {
            JsonObject b = st.find("blogs", p[2]);
            return b == null ? null : html(str(b, "title"), str(b, "body"));
        }
        if (p.length == 2 && p[0].equals("pages") && st.seed.getAsJsonObject("pages").has(p[1])) {
            JsonObject page = st.seed.getAsJsonObject("pages").getAsJsonObject(p[1]);
            return html(str(page, "title"), str(page, "body"));
        }
        return null;
    }

    // ---- documents from the state ----

    static byte[] invoice(State st, Order o) {
        List<String> l = new ArrayList<>();
        l.add(str(st.details, "client_name") + " - Invoice");
        l.add(str(st.details, "client_address"));
        l.add("");
        l.add("Order " + o.no + "    Date " + o.created.atZone(st.zone).format(DAY) + "    Status " + o.status.replace('_', ' '));
        State.User u = st.user(o.userId);
        l.add("Customer: " + (u == null ? "" : u.name + ", " + u.email + ", +" + u.countryCode + " " + u.mobile));
        if (o.address != null) l.add("Deliver to: " + addressLine(o.address));
        if (!o.chemistId.isEmpty()) l.add("Pick up at: " + str(st.find("pharmacies", o.chemistId), "name"));
        l.add("");
        for (OrderLine x : o.lines)
            l.add(st.product(x.productId).name + "  x" + x.qty + "  @ Rs. " + money(x.price) + " = Rs. " + money(x.price * x.qty) + (x.available ? "" : "  (not available)"));
        l.add("");
        l.add("Items: Rs. " + money(o.cartAmount()));
        if (o.promo > 0) l.add("Promo " + o.promoCode + ": - Rs. " + money(o.promo));
        l.add("Shipping: Rs. " + money(o.shipping));
        if (o.wallet > 0) l.add("Wallet: - Rs. " + money(o.wallet));
        l.add("Total: Rs. " + money(o.payAmount()) + "    Payment: " + Shop.payText(o) + (o.paymentId.isEmpty() ? "" : " (" + o.paymentId + ")"));
        return pdf(l);
    }

    static byte[] labInvoice(State st, LabOrder o) {
        State.Lab lab = st.lab(o.labId);
        List<String> l = new ArrayList<>();
        l.add(lab.name + " - Invoice");
        l.add(lab.address);
        l.add("");
        l.add("Lab order " + o.no + "    Date " + o.created.atZone(st.zone).format(DAY) + "    Appointment " + o.date + ", " + o.time);
        l.add("Patient: " + o.patient.name + ", " + o.patient.age + " years, " + o.patient.gender);
        if (o.address != null) l.add("Sample collection: " + addressLine(o.address));
        l.add("");
        for (LabOrderLine x : o.lines) l.add(st.labTest(x.testId).name + "  Rs. " + money(x.mrp) + "  you pay Rs. " + money(x.price));
        l.add("");
        if (o.reportCharge > 0) l.add("Home report: Rs. " + money(o.reportCharge));
        l.add("Total: Rs. " + money(o.payable()) + "    You save Rs. " + money(o.mrp() - o.selling()) + "    Payment: " + Labs.payText(o));
        return pdf(l);
    }

    static byte[] report(State st, LabOrder o, LabOrderLine x) {
        State.LabTest t = st.labTest(x.testId);
        List<String> l = new ArrayList<>();
        l.add(st.lab(o.labId).name + " - " + t.name + " report");
        l.add("");
        l.add("Lab order " + o.no + "    Sample " + o.date + ", " + o.time);
        l.add("Patient: " + o.patient.name + ", " + o.patient.age + " years, " + o.patient.gender);
        l.add("");
        if (t.includes.isEmpty()) l.add(t.name + ": within the normal range");
        else for (String id : t.includes) l.add(st.labTest(id).name + ": within the normal range");
        return pdf(l);
    }

    static byte[] reportsZip(State st, LabOrder o) {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        try (ZipOutputStream zip = new ZipOutputStream(out)) {
            for (int i = 0; i < o.lines.size(); i++) {
                zip.putNextEntry(new ZipEntry(o.no + "_" + (i + 1) + "_" + st.labTest(o.lines.get(i).testId).name.replaceAll("\\W+", "_") + ".pdf"));
                zip.write(report(st, o, o.lines.get(i)));
                zip.closeEntry();
            }
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
        return out.toByteArray();
    }

    static String addressLine(Address a) { return a.name + ", " + a.address + ", " + a.city + " " + a.zipcode + ", " + a.state; }

    // ---- formats ----

    static Doc html(String title, String body) {
        String t = esc(title);
        return new Doc("text/html; charset=utf-8", ("<!DOCTYPE html><html><head><meta charset=\"utf-8\"><meta name=\"viewport\" content=\"width=device-width\"><title>" + t
                + "</title></head><body><h1>" + t + "</h1><p>" + esc(body).replace("\n", "</p><p>") + "</p></body></html>").getBytes(StandardCharsets.UTF_8));
    }

    private static String esc(String s) { return s.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;"); }

    /** A solid colour square. */
    static byte[] png(int rgb, int size) {
        byte[] raw = new byte[size * (1 + 3 * size)];
        for (int y = 0, i = 0; y < size; y++) {
            raw[i++] = 0;
            for (int x = 0; x < size; x++) { raw[i++] = (byte) (rgb >> 16); raw[i++] = (byte) (rgb >> 8); raw[i++] = (byte) rgb; }
        }
        Deflater d = new Deflater();
        d.setInput(raw);
        d.finish();
        ByteArrayOutputStream z = new ByteArrayOutputStream();
        byte[] buf = new byte[4096];
        while (!d.finished()) z.write(buf, 0, d.deflate(buf));
        d.end();
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        out.writeBytes(new byte[]{(byte) 0x89, 'P', 'N', 'G', '\r', '\n', 0x1a, '\n'});
        chunk(out, "IHDR", ByteBuffer.allocate(13).putInt(size).putInt(size).put((byte) 8).put((byte) 2).put((byte) 0).put((byte) 0).put((byte) 0).array());
        chunk(out, "IDAT", z.toByteArray());
        chunk(out, "IEND", new byte[0]);
        return out.toByteArray();
    }

    private static void chunk(ByteArrayOutputStream out, String type, byte[] data) {
        byte[] t = type.getBytes(StandardCharsets.US_ASCII);
        CRC32 crc = new CRC32();
        crc.update(t);
        crc.update(data);
        out.writeBytes(ByteBuffer.allocate(4).putInt(data.length).array());
        out.writeBytes(t);
        out.writeBytes(data);
        out.writeBytes(ByteBuffer.allocate(4).putInt((int) crc.getValue()).array());
    }

    /** A minimal A4 PDF with the lines in Helvetica (the first one as a heading), 48 lines a page. */
    static byte[] pdf(List<String> lines) {
        List<String> pages = new ArrayList<>();
        for (int from = 0; from < Math.max(1, lines.size()); from += 48) {
            StringBuilder c = new StringBuilder("BT /F1 11 Tf 14 TL 50 790 Td\n");
            for (int i = from; i < Math.min(lines.size(), from + 48); i++)
                c.append(i == 0 ? "/F1 16 Tf (" + pdfText(lines.get(i)) + ") Tj /F1 11 Tf T* T*\n" : "(" + pdfText(lines.get(i)) + ") Tj T*\n");
            pages.add(c.append("ET").toString());
        }
        List<String> objects = new ArrayList<>();
        objects.add("<< /Type /Catalog /Pages 2 0 R >>");
        StringBuilder kids = new StringBuilder();
        for (int i = 0; i < pages.size(); i++) kids.append(4 + 2 * i).append(" 0 R ");
        objects.add("<< /Type /Pages /Kids [" + kids + "] /Count " + pages.size() + " >>");
        objects.add("<< /Type /Font /Subtype /Type1 /BaseFont /Helvetica >>");
        for (int i = 0; i < pages.size(); i++) {
            objects.add("<< /Type /Page /Parent 2 0 R /MediaBox [0 0 595 842] /Resources << /Font << /F1 3 0 R >> >> /Contents " + (5 + 2 * i) + " 0 R >>");
            objects.add("<< /Length " + pages.get(i).length() + " >>\nstream\n" + pages.get(i) + "\nendstream");
        }
        StringBuilder pdf = new StringBuilder("%PDF-1.4\n");
        List<Integer> offsets = new ArrayList<>();
        for (int i = 0; i < objects.size(); i++) {
            offsets.add(pdf.length());
            pdf.append(i + 1).append(" 0 obj\n").append(objects.get(i)).append("\nendobj\n");
        }
        int xref = pdf.length();
        pdf.append("xref\n0 ").append(objects.size() + 1).append("\n0000000000 65535 f \n");
        for (int off : offsets) pdf.append(String.format(Locale.US, "%010d 00000 n \n", off));
        pdf.append("trailer\n<< /Size ").append(objects.size() + 1).append(" /Root 1 0 R >>\nstartxref\n").append(xref).append("\n%%EOF\n");
        return pdf.toString().getBytes(StandardCharsets.US_ASCII);
    }

    private static String pdfText(String s) {
        StringBuilder b = new StringBuilder();
        for (char c : s.replace("\u20b9", "Rs.").toCharArray()) {
            if (c == '(' || c == ')' || c == '\\') b.append('\\').append(c);
            else b.append(c >= 32 && c < 127 ? c : '?');
        }
        return b.toString();
    }
}

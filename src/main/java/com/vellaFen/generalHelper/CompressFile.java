package com.vellaFen.generalHelper;

/** File-name helpers for picked and uploaded files. */
public final class CompressFile {
    private CompressFile() {}

    /** Extension after the last '.', without the dot and with its case kept; "" when none. */
    public static String getFileExt(String fileName) {
        if (fileName == null) return "";
        int slash = fileName.lastIndexOf('/');
        int dot = fileName.lastIndexOf('.');
        return dot > slash ? fileName.substring(dot + 1) : "";
    }
}

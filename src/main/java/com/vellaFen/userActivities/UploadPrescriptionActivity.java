/*
 * Lets the user attach prescriptions from the camera, the gallery, past prescriptions or images
 * shared into the app, sends them to the server, and then moves on to delivery details. Every
 * server call (load, upload, remove, add from history) replaces mPrescriptionInfos with the list
 * the server returns, and setPrescriptionSelectedOrNotError then rebuilds the horizontal list from
 * it. realImagePath is shared state: the share handlers and onActivityResult set it just before
 * requestToUploadPrescription reads it. Request codes 1005, 1006 and 1003 link each launch to its
 * onActivityResult branch. A permission grant under 1007 resumes the pending action by reading
 * REQUEST_SELECT_IMAGE_TYPE and the stored launch intent.
 */
package com.vellaFen.userActivities;

import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Parcelable;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;

import com.vellaFen.CustomAppCompatActivity;
import com.vellaFen.R;
import com.vellaFen.adapters.UploadPrescriptionAdapter;
import com.vellaFen.databinding.ActivityUploadPrescriptionNewBinding;
import com.vellaFen.generalHelper.AppUtil;
import com.vellaFen.generalHelper.CameraGalleryUtils;
import com.vellaFen.generalHelper.CompressFile;
import com.vellaFen.generalHelper.DialogUtil;
import com.vellaFen.generalHelper.FileHelper;
import com.vellaFen.generalHelper.GrantPermission;
import com.vellaFen.generalHelper.L;
import com.vellaFen.generalHelper.RVLayoutManager;
import com.vellaFen.generalHelper.SP;
import com.vellaFen.interfaces.PrescriptionListener;
import com.vellaFen.models.PrescriptionInfo;
import com.vellaFen.retrofit.RetrofitBuilder;
import com.vellaFen.retrofit.RetrofitCallback;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

public class UploadPrescriptionActivity extends CustomAppCompatActivity implements View.OnClickListener {


    /**
     * MediaStore row created just before the camera opens; the camera writes the photo into it,
     * and the 1005 result branch reads its path back. It stays null if the camera was never
     * launched from this instance.
     */
    private Uri mCapturedImageURI;
    private Context mContext;
    /**
     * Path of the file the next upload will send. requestToUploadPrescription reads this field
     * instead of taking an argument, so callers must set it right before each call. An empty value
     * makes isOutsideAppDataDir return false, so no upload happens.
     */
    private String realImagePath = "";
    private ActivityUploadPrescriptionNewBinding binding;
    /**
     * The launch intent, kept so requestToSetIntent can add extras and the permission callback can
     * tell a single share from a multiple share. It is the object getIntent() returns, so the
     * onClick handler later sees those extras.
     */
    private Intent intent;
    /**
     * URI of a single image shared through ACTION_SEND.
     */
    private Uri imageUri;
    /**
     * This is static, so every instance shares it. It records whether the last tap was camera
     * (1005) or gallery (1006), or 0 when images were shared to this screen, so that a permission
     * grant under request code 1007 can resume the same action.
     */
    private static int REQUEST_SELECT_IMAGE_TYPE = 1005;

    /**
     * Null until the first server response, then always the server's full list. Null still permits
     * selecting an image, but Continue treats null the same as empty.
     */
    private List<PrescriptionInfo> mPrescriptionInfos;
    /**
     * Passed to each new adapter: a remove tap goes to the server, and a tap on an item opens a
     * viewer for it.
     */
    private final PrescriptionListener mPrescriptionListener = new PrescriptionListener() {
        @Override
        public void onRemovePrescriptionSelect(PrescriptionInfo prescriptionInfo) {
            requestToRemovePrescription(prescriptionInfo.getPrescriptionId());
        }

        @Override
        public void onPrescriptionSelect(PrescriptionInfo prescriptionInfo) {
            // Only the extensions png, jpg, PNG and jpeg open in the image viewer. Any other file,
            // such as scan.pdf, loads in the web view through an embedded online document viewer
            // with the file URL appended.
            if (CompressFile.getFileExt(prescriptionInfo.getPrescriptionImage()).equals("png") || CompressFile.getFileExt(prescriptionInfo.getPrescriptionImage()).equals("jpg") || CompressFile.getFileExt(prescriptionInfo.getPrescriptionImage()).equals("PNG") || CompressFile.getFileExt(prescriptionInfo.getPrescriptionImage()).equals("jpeg")) {
                startActivity(new Intent(mContext, ViewImageActivity.class).putExtra(getString(R.string.bundle_key_pass_image_url), prescriptionInfo.getPrescriptionImage())
                        .putExtra(getString(R.string.bundle_key_pass_product_name), getString(R.string.prescription)));
            } else {
                startActivity(new Intent(mContext, WebViewActivity.class).putExtra(getString(R.string.bundle_key_pass_webview_title), getString(R.string.prescription)).putExtra(getString(R.string.bundle_key_pass_webview_url), "http://docs.google.com/gview?embedded=true&url=" + prescriptionInfo.getPrescriptionImage()));

            }
        }

        // The list is always rebuilt from server responses, so changes reported by the adapter
        // need no handling.
        @Override
        public void onPrescriptionChanged(List<PrescriptionInfo> prescriptionInfoList) {
            //Do nothing
        }
    };

    /**
     * Uploads every image in an ACTION_SEND_MULTIPLE share, one request per image, each with its
     * own progress call.
     */
    private void handleSendMultipleImages(Intent intent) {

        ArrayList<Parcelable> imageUris =
                intent.getParcelableArrayListExtra(Intent.EXTRA_STREAM);
        // 0 means neither camera nor gallery, so a later 1007 grant leads back to a share handler
        // instead of opening a picker.
        REQUEST_SELECT_IMAGE_TYPE = 0;
        // If permissions are missing, nothing is sent now. A grant under 1007 calls this method
        // again when the action is not ACTION_SEND.
        if (imageUris != null && GrantPermission.hasCameraAndStoragePermissions(mContext)) {
            // Upload each shared image
            for (int i = 0; i < imageUris.size(); i++)
            {
                // The loop overwrites realImagePath on each pass. This is safe for uploads already
                // started, because requestToUploadPrescription builds its File synchronously
                // before enqueueing.
                realImagePath = FileHelper.getRealPathFromURI(mContext, (Uri) imageUris.get(i));
                // Paths inside the app's private data directory are skipped without any message.
                // Shared images get no size check.
                if (isOutsideAppDataDir(realImagePath)) {
                    requestToUploadPrescription();
                }
            }
        }
    }

    /**
     * Canonical paths resolve ".." segments and symbolic links before the comparison. The
     * separator added to the prefix stops a sibling such as a directory named dataDir + "2" from
     * matching. Example: with dataDir /d/app, /d/app/files/x.jpg returns false and /d/app2/x.jpg
     * returns true.
     */
    private boolean isOutsideAppDataDir(String path) {
        if (TextUtils.isEmpty(path)) {
            return false;
        }
        try {
            String dataDir = new File(getApplicationInfo().dataDir).getCanonicalPath();
            String target = new File(path).getCanonicalPath();
            return !target.equals(dataDir) && !target.startsWith(dataDir + File.separator);
        } catch (IOException e) {
            return false;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The binding must exist before initComponents, because that method uses its toolbar and
        // list views.
        binding = DataBindingUtil.setContentView(UploadPrescriptionActivity.this, R.layout.activity_upload_prescription_new);
        initComponents();
        setListeners();
    }

    private void initComponents() {
        // Set first, because the share handlers called below use mContext.
        mContext = this;
        setupToolbar(binding.includeToolbar.mToolBar, getString(R.string.upload_prescription));

        RVLayoutManager.setHorizaontaLayoutManager(mContext, binding.rvPrescriptionList);

        // Get intent, action and MIME type
        intent = getIntent();
        String action = intent.getAction();
        String type = intent.getType();

        if (Intent.ACTION_SEND.equals(action) && type != null) {
            if (getIntent().getType().startsWith("image/")) {
                handleSendImage(intent); // Handle single image being sent
                // Runs after the handler so the launch intent carries the prescription page tag
                // that onClick compares later.
                requestToSetIntent();
            }
        } else if (Intent.ACTION_SEND_MULTIPLE.equals(action) && type != null) {
            if (type.startsWith("*/") || type.startsWith("image/")) {
                handleSendMultipleImages(intent); // Handle multiple images being sent
                requestToSetIntent();
            }
        } else if (!TextUtils.isEmpty(intent.getAction()) && intent.getAction().equalsIgnoreCase("shortCut")) {
            requestToSetIntent();
        }

        // When offline, the list is not fetched and mPrescriptionInfos stays null until some other
        // server call succeeds.
        if (AppUtil.isConnected(mContext)) {
            requestToGetUploadedPrescription();
        }

        slideUp(binding.btnContinue);

    }

    /**
     * A null list counts as room for more. Example: with 3 items it returns true, and with 4 it
     * shows a toast and returns false. Shared-image uploads don't go through this check.
     */
    private boolean isValidToSelectImage() {
        if (mPrescriptionInfos != null) {
            if (mPrescriptionInfos.size() < 4) {
                return true;
            } else {
                L.showToast(mContext, getString(R.string.sorry_you_have_already_uploaded_prescription));
                return false;
            }
        } else {
            return true;
        }
    }

    /**
     * Sends the chosen history id. The server's full resulting list replaces the local one.
     */
    private void requestToAddExistiongPrescriptionToPrescriptioncart(String prescriptionId) {
        showProgress(getString(R.string.str_requesting), false);
        RetrofitBuilder.getInstance().getRetrofit(mContext).addPrescriptionFromHistory(SP.getPreferences(mContext, "USER_ID"), prescriptionId)
                .enqueue(new RetrofitCallback<ArrayList<PrescriptionInfo>>(mContext) {
                    @Override
                    public void onFail(String msg) {
                        dismissProgress();
                        // A token-mismatch failure clears the session and goes to login. Any other
                        // failure message is shown in a dialog.
                        if (msg.equalsIgnoreCase("auth_token_mismatch")){
                            AppUtil.clearAllAndNavigetToLogin(mContext);
                        } else {
                            DialogUtil.showMessageDialog(mContext, msg);
                        }

                    }

                    @Override
                    public void onSuccess(ArrayList<PrescriptionInfo> response) {
                        dismissProgress();
                        mPrescriptionInfos = response;
                        setPrescriptionSelectedOrNotError();
                    }
                });
    }


    /**
     * The server's returned list, without the removed item, replaces the local list and the
     * adapter.
     */
    private void requestToRemovePrescription(String prescriptionId) {
        showProgress(getString(R.string.str_requesting), false);
        RetrofitBuilder.getInstance().getRetrofit(mContext).removeUploadedPrescription(SP.getPreferences(mContext, "USER_ID"), prescriptionId)
                .enqueue(new RetrofitCallback<ArrayList<PrescriptionInfo>>(mContext) {
                    @Override
                    public void onFail(String msg) {
                        dismissProgress();
                        // Handles failure the same way as the other calls: token mismatch leads to
                        // login, anything else to a dialog.
                        if (msg.equalsIgnoreCase("auth_token_mismatch")){
                            AppUtil.clearAllAndNavigetToLogin(mContext);
                        } else {
                            DialogUtil.showMessageDialog(mContext, msg);
                        }

                    }

                    @Override
                    public void onSuccess(ArrayList<PrescriptionInfo> response) {
                        dismissProgress();
                        mPrescriptionInfos = response;
                        setPrescriptionSelectedOrNotError();
                    }
                });
    }



    /**
     * Request to get already uploaded prescription.
     */
    private void requestToGetUploadedPrescription() {
        // Runs in the background without a progress dialog. Failures other than a token mismatch
        // don't open a message dialog.
        RetrofitBuilder.getInstance().getRetrofit(mContext).getUploadedPrescription(SP.getPreferences(mContext, "USER_ID"))
                .enqueue(new RetrofitCallback<ArrayList<PrescriptionInfo>>(mContext) {
                    @Override
                    public void onFail(String msg) {
                        if (msg.equalsIgnoreCase("auth_token_mismatch")){
                            AppUtil.clearAllAndNavigetToLogin(mContext);
                        } else {
                            L.showError(msg);
                        }

                    }

                    @Override
                    public void onSuccess(ArrayList<PrescriptionInfo> response) {
                        mPrescriptionInfos = response;
                        setPrescriptionSelectedOrNotError();
                    }
                });
    }

    private void requestToSelectImageFromCamera() {
        if (isValidToSelectImage()) {
            // The current time in milliseconds makes the title unique per capture. The inserted
            // row's URI is passed as EXTRA_OUTPUT, so the camera saves the full image there.
            String fileName = System.currentTimeMillis() + "PRESCRIPTION";
            ContentValues values = new ContentValues();
            values.put(MediaStore.Images.Media.TITLE, fileName);
            mCapturedImageURI = getContentResolver().insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values);
            Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
            intent.putExtra(MediaStore.EXTRA_OUTPUT, mCapturedImageURI);
            startActivityForResult(intent, 1005);
        }
    }

    private void requestToSelectImageFromGalllery() {
        if (isValidToSelectImage()) {
            // The picked image is handled in the 1006 branch of onActivityResult.
            CameraGalleryUtils.requestToSelectImageFromGalllery(this);
        }
    }

    private void requestToSetIntent() {
        // Changes the launch intent itself. It sets the came_from_cart_list key to an empty string
        // and overwrites the which-page extra with the prescription order type. The Continue
        // handler compares that extra against came_from_cart_list.
        intent.putExtra(getString(R.string.came_from_cart_list), "").putExtra(getString(R.string.bundle_key_is_came_from_which_page), getString(R.string.order_type_prescription));

    }

    private void requestToUploadPrescription() {
        showProgress(getString(R.string.str_requesting), false);
        // Multipart parts: the user id as plain text, and the file under form field "name" with
        // its own file name. The File is built here, before enqueue, so later changes to
        // realImagePath don't affect this request.
        RequestBody userId = RequestBody.create(MediaType.parse("text/plain"), SP.getPreferences(mContext, "USER_ID"));
        File file = new File(realImagePath);
        RequestBody requestFile = RequestBody.create(MediaType.parse("image/*"), file);
        MultipartBody.Part image = MultipartBody.Part.createFormData("name", file.getName(), requestFile);

        RetrofitBuilder.getInstance().getRetrofit(mContext).uploadPrescription(userId, image)
                .enqueue(new RetrofitCallback<ArrayList<PrescriptionInfo>>(mContext) {
                    @Override
                    public void onFail(String msg) {
                        dismissProgress();
                        if (msg.equalsIgnoreCase("auth_token_mismatch")){
                            AppUtil.clearAllAndNavigetToLogin(mContext);
                        } else {
                            DialogUtil.showMessageDialog(mContext, msg);
                        }

                    }

                    @Override
                    public void onSuccess(ArrayList<PrescriptionInfo> response) {
                        dismissProgress();
                        // The server returns the full list, including the new item, and it
                        // replaces the local list.
                        mPrescriptionInfos = response;
                        setPrescriptionSelectedOrNotError();
                    }

                });

    }


    /**
     * All four click targets are sent to onClick, which dispatches on view id.
     */
    private void setListeners() {
        binding.llFromCamera.setOnClickListener(this);
        binding.llFromGallery.setOnClickListener(this);
        binding.llPastRx.setOnClickListener(this);
        binding.btnContinue.setOnClickListener(this);
    }

    /**
     * In the empty case the adapter is still replaced, so removed items disappear from the list
     * view even though viewUpload is hidden.
     */
    private void setPrescriptionSelectedOrNotError() {
        if (mPrescriptionInfos != null && !mPrescriptionInfos.isEmpty()) {
            setPrescriptionToRecyclerView();
            binding.rvPrescriptionList.setVisibility(View.VISIBLE);
            binding.viewUpload.setVisibility(View.VISIBLE);
        } else {
            binding.viewUpload.setVisibility(View.GONE);
            setPrescriptionToRecyclerView();
        }
    }

    /**
     * Builds a new adapter on each refresh instead of updating the old one, and does nothing while
     * the list is null.
     */
    private void setPrescriptionToRecyclerView() {
        if (mPrescriptionInfos != null) {
            binding.rvPrescriptionList.setAdapter(new UploadPrescriptionAdapter(mContext, mPrescriptionInfos, mPrescriptionListener));
        }
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.llFromCamera:
                // The type is recorded before the permission check, so a later 1007 grant can
                // reopen the camera.
                REQUEST_SELECT_IMAGE_TYPE = 1005;
                if (GrantPermission.hasCameraAndStoragePermissions(mContext)) {
                    requestToSelectImageFromCamera();
                }
                break;

            case R.id.llFromGallery:
                REQUEST_SELECT_IMAGE_TYPE = 1006;
                if (GrantPermission.hasCameraAndStoragePermissions(mContext)) {
                    requestToSelectImageFromGalllery();
                }
                break;

            case R.id.llPastRx:
                // The four-item limit also applies to picking from history, whose result returns
                // under 1003.
                if (isValidToSelectImage()) {
                    startActivityForResult(new Intent(mContext, UploadPrescriptionHistoryActivity.class), 1003);
                }
                break;

            case R.id.btnContinue:
                // At least one prescription must be listed to continue.
                if (mPrescriptionInfos != null && !mPrescriptionInfos.isEmpty()) {
                    String cameFromWhichPage = getIntent().getStringExtra(getString(R.string.bundle_key_is_came_from_which_page));
                    // When the which-page extra matches came_from_cart_list, it is forwarded
                    // together with the cart total. Otherwise the next screen is told the flow
                    // started here.
                    if (!TextUtils.isEmpty(cameFromWhichPage) && cameFromWhichPage.equalsIgnoreCase(getString(R.string.came_from_cart_list))) {
                        startActivity(new Intent(mContext, DeliveryDetailsActivity.class).putExtra(getString(R.string.bundle_key_is_came_from_which_page), getIntent().getStringExtra(getString(R.string.bundle_key_is_came_from_which_page))).putExtra(getString(R.string.bundle_key_pass_cart_total), getIntent().getStringExtra(getString(R.string.bundle_key_pass_cart_total))));
                    } else {
                        startActivity(new Intent(mContext, DeliveryDetailsActivity.class).putExtra(getString(R.string.bundle_key_is_came_from_which_page), getString(R.string.came_from_upload_prescription)));
                    }

                } else {
                    DialogUtil.showMessageDialog(mContext, getString(R.string.please_upload_atleast_one_prescription_to_continue));
                }
                break;
            default:
                break;
        }
    }


    /**
     * Starts the view one view-height below its place and moves it up over 500 ms. setFillAfter
     * keeps it in its final position. The height is read when this is called.
     */
    public static void slideUp(View view) {
        view.setVisibility(View.VISIBLE);
        TranslateAnimation animate = new TranslateAnimation(0, 0, view.getHeight(), 0);
        animate.setDuration(500);
        animate.setFillAfter(true);
        view.startAnimation(animate);
    }

    /**
     * Single-share version of handleSendMultipleImages: same permission gate, data-directory check
     * and lack of a size check.
     */
    public void handleSendImage(Intent intent) {
        imageUri = intent.getParcelableExtra(Intent.EXTRA_STREAM);
        REQUEST_SELECT_IMAGE_TYPE = 0;
        if (imageUri != null && GrantPermission.hasCameraAndStoragePermissions(mContext)) {
            // Upload the shared image
            realImagePath = FileHelper.getRealPathFromURI(mContext, imageUri);
            if (isOutsideAppDataDir(realImagePath)) {
                requestToUploadPrescription();
            }
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Each request code matches one launch: 1006 for gallery, 1005 for camera, 1003 for
        // history.
        switch (requestCode) {
            case 1006:
                if (resultCode == RESULT_OK) {
                    // The gallery returns the picked URI in data. It must be outside the app data
                    // directory and pass the size check before upload.
                    realImagePath = FileHelper.getRealPathFromURI(mContext, data.getData());
                    if (isOutsideAppDataDir(realImagePath)) {
                        if (CameraGalleryUtils.isValidFileSize(realImagePath)) {
                            requestToUploadPrescription();
                        } else {
                            DialogUtil.showMessageDialog(mContext, getString(R.string.err_invalid_file_size));
                        }
                    }
                }
                break;
            case 1005:
                if (resultCode == RESULT_OK) {
                    if (mCapturedImageURI != null) {
                        // With EXTRA_OUTPUT the camera may return no data, so the path comes from
                        // the MediaStore row created before launch.
                        realImagePath = CameraGalleryUtils.getCameraPathFromURI(mContext, mCapturedImageURI);
                        if (CameraGalleryUtils.isValidFileSize(realImagePath)) {
                            requestToUploadPrescription();
                        } else {
                            DialogUtil.showMessageDialog(mContext, getString(R.string.err_invalid_file_size));
                        }
                    }
                }
                break;

            case 1003:
                // The history screen returns the selected prescription id. An empty id, a
                // cancelled result or no connection means nothing is added.
                if (resultCode == RESULT_OK && AppUtil.isConnected(mContext)) {
                    String prescriptionId = data.getStringExtra(getString(R.string.bundle_key_pass_prescription_id));
                    if (!TextUtils.isEmpty(prescriptionId)) {
                        requestToAddExistiongPrescriptionToPrescriptioncart(prescriptionId);
                    }
                }
                break;

            default:
                break;
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        // Only request code 1007 is handled here. An empty grantResults array, which means the
        // request was interrupted, does nothing.
        if (requestCode == 1007) {
            if (grantResults.length > 0) {
                if (GrantPermission.isAllPermissionsGranted(grantResults)) {
                    // Resumes the action that was waiting for permission. Camera and gallery are
                    // checked first; for 0, the launch action chooses the single or the multiple
                    // share handler.
                    if (REQUEST_SELECT_IMAGE_TYPE == 1005) {
                        requestToSelectImageFromCamera();
                    } else if (REQUEST_SELECT_IMAGE_TYPE == 1006) {
                        requestToSelectImageFromGalllery();
                    } else if (Intent.ACTION_SEND.equals(intent.getAction())) {
                        handleSendImage(intent);
                    } else {
                        handleSendMultipleImages(intent);
                    }
                } else if (!GrantPermission.shouldShowAnyRequestPermissionRationale(UploadPrescriptionActivity.this, GrantPermission.mPermissionArrayCameraGallery)) {
                    DialogUtil.showAlertDialogForEvent(getString(R.string.str_alert),
                            getString(R.string.goto_setting_and_permission),
                            getString(R.string.str_setting),
                            getString(R.string.str_cancel),
                            mContext, isOkClicked -> {
                                if (isOkClicked) {
                                    openAppSettings();
                                }
                            });

                } else {
                    // Otherwise the dialog explains why access is needed, and OK runs the
                    // permission check again.
                    DialogUtil.showAlertDialogForEvent(getString(R.string.str_alert),
                            getString(R.string.allow_camera_gallery_permission),
                            getString(R.string.str_ok),
                            getString(R.string.str_cancel),
                            mContext, isOkClicked -> {
                                if (isOkClicked) {
                                    GrantPermission.hasCameraAndStoragePermissions(mContext);
                                }
                            });
                }
            }
        }
        // Called in every case, including request codes other than 1007.
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
    }


    /**
     * Left empty, so the list is refreshed only in onCreate and after each server call, not on
     * resume.
     */
    @Override
    public void onResumeCalled() {

    }
}

/*
 * Takes one photo through the system camera. Once the camera permission is held, it plans a file
 * in app storage, starts ACTION_IMAGE_CAPTURE writing there, and returns that path as the extra
 * "path" with RESULT_OK only if the file is non-empty. The planned path survives recreation
 * through the saved state, so the result handler still knows where the photo went.
 */
package com.dalvirex.emergencyrescue.ui_driver.activity.mine.driverAuth;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import com.dalvirex.emergencyrescue.common.Common;
import com.dalvirex.emergencyrescue.utils.ToastUtil;

import java.io.File;

/**
 * 拍照 (extra type: 要拍的是哪一面), 通过系统相机拍到应用自己的文件里, 返回 extra path;
 * 取消时不返回数据
 */
public class DriverLicenseCameraActivity extends AppCompatActivity {
    /**
     * Used both as the permission request code and as the camera request code.
     */
    private static final int CAPTURE = 1;
    private String path;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (savedInstanceState != null) {
            // 拍照期间本页被系统回收重建, 等待拍照结果
            path = savedInstanceState.getString("path");
            return;
        }
        // 声明了相机权限的应用, 未授权时调用系统相机会被拒绝
        if (ContextCompat.checkSelfPermission(this, Manifest.permission.CAMERA) == PackageManager.PERMISSION_GRANTED) {
            capture();
        } else {
            ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.CAMERA}, CAPTURE);
        }
    }

    private void capture() {
        File dir = getExternalFilesDir(null);
        // Falls back to internal files when getExternalFilesDir returns null; the name is license_
        // plus the type extra (0 when absent), an underscore, the current millis and .jpg.
        File file = new File(dir == null ? getFilesDir() : dir,
                "license_" + getIntent().getIntExtra("type", 0) + "_" + System.currentTimeMillis() + ".jpg");
        path = file.getAbsolutePath();
        Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        intent.putExtra(MediaStore.EXTRA_OUTPUT, Uri.fromFile(file));
        startActivityForResult(intent, CAPTURE);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // An empty result array, as when the request is interrupted, counts as a denial.
        if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
            capture();
        } else {
            ToastUtil.showToast(Common.CameraDenied);
            setResult(RESULT_CANCELED);
            finish();
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // RESULT_OK alone is not enough; the planned file must exist with content, otherwise the
        // caller gets RESULT_CANCELED.
        if (resultCode == RESULT_OK && path != null && new File(path).length() > 0) {
            setResult(RESULT_OK, new Intent().putExtra("path", path));
        } else {
            setResult(RESULT_CANCELED);
        }
        finish();
    }

    @Override
    protected void onSaveInstanceState(@NonNull Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putString("path", path);
    }
}

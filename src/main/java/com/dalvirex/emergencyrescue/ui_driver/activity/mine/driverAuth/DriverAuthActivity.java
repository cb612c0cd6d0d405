/*
 * Collects a rescue driver's four licence photos and vehicle details, then submits them for
 * review. initData fetches the real-name status and the stored driver authentication.
 * onGetDriverAuthentication fills the photo slots and stores the returned ApifoxModel in Data,
 * where the vehicle summary and the submit step read it back. Each photo slot keeps its file path
 * or URL in its view tag; the camera screen supplies new paths through onActivityResult, and the
 * delete buttons clear them. Submitting uploads nine images through the common presenter and
 * writes each returned URL into the model; the request is sent only after all nine have succeeded.
 */
package com.dalvirex.emergencyrescue.ui_driver.activity.mine.driverAuth;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.dalvirex.emergencyrescue.R;
import com.dalvirex.emergencyrescue.bean.ApifoxModel;
import com.dalvirex.emergencyrescue.common.base.BaseActivity;
import com.dalvirex.emergencyrescue.databinding.ActivityDriverAuthBinding;
import com.dalvirex.emergencyrescue.helper.ActJumpHelper;
import com.dalvirex.emergencyrescue.helper.instance.Data;
import com.dalvirex.emergencyrescue.http.contract.SecureContract;
import com.dalvirex.emergencyrescue.http.presenter.CommonPresenter;
import com.dalvirex.emergencyrescue.http.presenter.impl.SecurePresenterImpl;
import com.dalvirex.emergencyrescue.http.result.ObjResult;
import com.dalvirex.emergencyrescue.http.result.ReqParams;
import com.dalvirex.emergencyrescue.http.result.Result;
import com.dalvirex.emergencyrescue.ui.activity.mine.secure.NameAuthActivity;
import com.dalvirex.emergencyrescue.ui.activity.mine.secure.NameAuthResultActivity;
import com.dalvirex.emergencyrescue.ui.dialog.alert.NoticeAlert;
import com.dalvirex.emergencyrescue.utils.Null;
import com.dalvirex.emergencyrescue.utils.ToastUtil;

import fz.build.magicindicator.buildins.UIUtil;

import java.util.Objects;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * Acts as the SecureView for SecurePresenterImpl, which delivers the driver-authentication
 * responses to the two callbacks near the end of the class.
 */
public class DriverAuthActivity extends BaseActivity<ActivityDriverAuthBinding, SecurePresenterImpl> implements SecureContract.SecureView {


    @Override
    public void initView() {
        // Every action that opens another screen first calls isDriverAuth. Unless the real-name
        // status is 1, that call shows the notice and the action stops.
        super.initView();
        binding.titleBar.setOnClickListener(view -> finish());

        // setCompoundDrawables draws with the bounds as given, so the mark must be sized first (3
        // by 16 dp). The same instance is used for both titles.
        Drawable drawable = getDrawable(R.mipmap.driver_auth_mark);
        drawable.setBounds(0, 0, UIUtil.dip2px(this, 3), UIUtil.dip2px(this, 16));
        binding.idCardTitle.setCompoundDrawables(drawable, null, null, null);
        binding.carTitle.setCompoundDrawables(drawable, null, null, null);

        binding.idCardView.setOnClickListener(view -> {
            if(!isDriverAuth()) return;
            // The request code is passed both as the "type" extra and as the result code, so
            // onActivityResult can tell which slot the returned path belongs to.
            Intent intent = new Intent(this, DriverLicenseCameraActivity.class);
            intent.putExtra("type", requestCodeDriver);
            ActJumpHelper.jumpActivityForResult(this, intent, requestCodeDriver);
        });
        binding.idCardBackView.setOnClickListener(view -> {
            if(!isDriverAuth()) return;
            Intent intent = new Intent(this, DriverLicenseCameraActivity.class);
            intent.putExtra("type", requestCodeDriverBack);
            ActJumpHelper.jumpActivityForResult(this, intent, requestCodeDriverBack);
        });
        binding.carView.setOnClickListener(view -> {
            if(!isDriverAuth()) return;
            Intent intent = new Intent(this, DriverLicenseCameraActivity.class);
            intent.putExtra("type", requestCodeDriving);
            ActJumpHelper.jumpActivityForResult(this, intent, requestCodeDriving);
        });
        binding.carBackView.setOnClickListener(view -> {
            if(!isDriverAuth()) return;
            Intent intent = new Intent(this, DriverLicenseCameraActivity.class);
            intent.putExtra("type", requestCodeDrivingBack);
            ActJumpHelper.jumpActivityForResult(this, intent, requestCodeDrivingBack);
        });
        binding.carDetailView.setOnClickListener(view -> {
            if(!isDriverAuth()) return;
            ActJumpHelper.jumpActivityForResult(this, new Intent(this, CarAuthActivity.class), requestCodeCarDetail);
        });
        binding.idCardDelete.setOnClickListener(view -> {
            // An empty path resets the slot. The tag becomes "", which onImageUpload reads the
            // same way as an unset tag, because Objects.toString maps null to "".
            initIdCard("");
        });
        binding.idCardBackDelete.setOnClickListener(view -> {
            initIdCardBack("");
        });
        binding.carViewDelete.setOnClickListener(view -> {
            initCarData("");
        });
        binding.carBackDelete.setOnClickListener(view -> {
            initCarDataBack("");
        });
        binding.comfirmSubmit.setOnClickListener(view -> {
            onImageUpload();
        });
    }

    @Override
    public void initData() {
        // The status is stored only when the call succeeds. On failure it stays -1, so any later
        // tap routes to NameAuthActivity. The isDriverAuth call shows the notice at once when the
        // status is not 1.
        mPresenter.getRealName(result -> {
            if(result.isSuccess()){
                realNameStatus = result.getData().getStatus();
                isDriverAuth();
            }
        });
        // The answer arrives in onGetDriverAuthentication. It may come before or after the
        // real-name answer.
        mPresenter.getDriverAuthentication();
    }

    /**
     * -1 means no status has been received. isDriverAuth accepts only 1. Any other value is
     * forwarded to NameAuthResultActivity as "status".
     */
    private Long realNameStatus = -1L;
    private boolean isDriverAuth(){
        // The Long is unboxed for this comparison, so it must not be null.
        boolean isAuth = realNameStatus == 1;
        if(!isAuth){
            // Returns false at once without waiting for the alert. Closing the alert finishes this
            // screen and opens the real-name entry screen (status -1) or its result screen (any
            // other status).
            NoticeAlert.get(this).title("温馨提示").message("暂未实名认证，请前往「安全中心」-「实名认证」前往认证。").messageAlignment(View.TEXT_ALIGNMENT_TEXT_START).setCloseCall(alert -> {
                alert.dismiss();
                finish();
                if(realNameStatus == -1){
                    ActJumpHelper.jumpActivity(this, NameAuthActivity.class);
                }else{
                    Intent intent = new Intent(this, NameAuthResultActivity.class);
                    intent.putExtra("status", realNameStatus);
                    ActJumpHelper.jumpActivity(this, intent);
                }
            }).show();
        }
        return isAuth;
    }

    /**
     * These codes double as the "type" extra sent to DriverLicenseCameraActivity, so both screens
     * must agree on them.
     */
    private int requestCodeDriver = 0;
    private int requestCodeDriverBack = 1;
    private int requestCodeDriving = 2;
    private int requestCodeDrivingBack = 3;
    private int requestCodeCarDetail = 4;
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent intent) {
        super.onActivityResult(requestCode, resultCode, intent);
        // Routing depends only on the request code and a non-null returned intent. The "path"
        // extra of that intent becomes the new content of the slot.
        if((requestCode == requestCodeDriver) && !Null.isNull(intent)){
            String path = intent.getStringExtra("path");
            initIdCard(path);
        }else if((requestCode == requestCodeDriverBack) && !Null.isNull(intent)){
            String path = intent.getStringExtra("path");
            initIdCardBack(path);
        }else if((requestCode == requestCodeDriving) && !Null.isNull(intent)) {
            String path = intent.getStringExtra("path");
            initCarData(path);
        }else if((requestCode == requestCodeDrivingBack) && !Null.isNull(intent)) {
            String path = intent.getStringExtra("path");
            initCarDataBack(path);
        }else if(requestCode == requestCodeCarDetail){
            initCarDetail();
        }
    }

    /**
     * The tag, the placeholder and the delete button are updated at once. The Glide load is
     * asynchronous, so the picture may appear later. The submit step reads only the tag, so it
     * already sees the new path.
     */
    private void initIdCard(String path){
        if(Null.isNull(path)){
            binding.idCardView.setBackground(getDrawable(R.drawable.bg_white_radius_6));
        }else {
            Glide.with(this).asBitmap()
                    .load(path).into(new SimpleTarget<Bitmap>() {
                        @Override
                        public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
                            binding.idCardView.setBackground(new BitmapDrawable(resource));
                        }
                    });
        }
        binding.idCardView.setTag(path);
        binding.idCardEmptyImage.setVisibility(Null.isNull(path) ? View.VISIBLE : View.GONE);
        binding.idCardEmptyText.setVisibility(Null.isNull(path) ? View.VISIBLE : View.GONE);
        binding.idCardDeleteView.setVisibility(Null.isNull(path) ? View.GONE : View.VISIBLE);
    }
    /**
     * Same pattern as initIdCard, for the back page of the driving licence.
     */
    private void initIdCardBack(String path){
        if(Null.isNull(path)){
            binding.idCardBackView.setBackground(getDrawable(R.drawable.bg_white_radius_6));
        }else {
            Glide.with(this).asBitmap()
                    .load(Null.isNull(path) ? R.drawable.bg_white_radius_6 : path).into(new SimpleTarget<Bitmap>() {
                        @Override
                        public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
                            binding.idCardBackView.setBackground(new BitmapDrawable(resource));
                        }
                    });
        }
        binding.idCardBackView.setTag(path);
        binding.idCardBackEmptyImage.setVisibility(Null.isNull(path) ? View.VISIBLE : View.GONE);
        binding.idCardBackEmptyText.setVisibility(Null.isNull(path) ? View.VISIBLE : View.GONE);
        binding.idCardBackDeleteView.setVisibility(Null.isNull(path) ? View.GONE : View.VISIBLE);
    }
    /**
     * Same pattern as initIdCard, for the front page of the vehicle licence.
     */
    private void initCarData(String path){
        if(Null.isNull(path)){
            binding.carView.setBackground(getDrawable(R.drawable.bg_white_radius_6));
        }else {
            Glide.with(this).asBitmap()
                    .load(Null.isNull(path) ? R.drawable.bg_white_radius_6 : path).into(new SimpleTarget<Bitmap>() {
                        @Override
                        public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
                            binding.carView.setBackground(new BitmapDrawable(resource));
                        }
                    });
        }
        binding.carView.setTag(path);
        binding.carViewEmptyImage.setVisibility(Null.isNull(path) ? View.VISIBLE : View.GONE);
        binding.carViewEmptyText.setVisibility(Null.isNull(path) ? View.VISIBLE : View.GONE);
        binding.carViewDeleteView.setVisibility(Null.isNull(path) ? View.GONE : View.VISIBLE);
    }
    /**
     * Same pattern as initIdCard, for the back page of the vehicle licence.
     */
    private void initCarDataBack(String path){
        if(Null.isNull(path)){
            binding.carBackView.setBackground(getDrawable(R.drawable.bg_white_radius_6));
        }else {
            Glide.with(this).asBitmap()
                    .load(Null.isNull(path) ? R.drawable.bg_white_radius_6 : path).into(new SimpleTarget<Bitmap>() {
                        @Override
                        public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
                            binding.carBackView.setBackground(new BitmapDrawable(resource));
                        }
                    });
        }
        binding.carBackView.setTag(path);
        binding.carBackEmptyImage.setVisibility(Null.isNull(path) ? View.VISIBLE : View.GONE);
        binding.carBackEmptyText.setVisibility(Null.isNull(path) ? View.VISIBLE : View.GONE);
        binding.carBackDeleteView.setVisibility(Null.isNull(path) ? View.GONE : View.VISIBLE);
    }
    private void initCarDetail(){
        // With no model, the method returns early and the layout's own placeholder remains.
        ApifoxModel apifoxModel = Data.get().getApifoxModel();
        if(Null.isNull(apifoxModel)) return;
        binding.carDetailImage.setImageResource(Null.isNull(apifoxModel) ? R.mipmap.driver_auth_car_empty : R.mipmap.driver_auth_car_selected);
        // For carType 0, three values are joined; classification "A", type "B" and colour "C" give
        // "A - B - C". Any other type shows the car type name alone.
        binding.carDetailText.setText(Null.isNull(apifoxModel) ? "请填写" :
                (apifoxModel.getCarType() == 0 ? (apifoxModel.getTrailerCarClassificationValue() + " - " + apifoxModel.getTrailerCarTypeValue() + " - " + apifoxModel.getCarLicenseColorValue()) : apifoxModel.getCarTypeName()));
    }

    /**
     * Handles the image uploads. It is registered with the base class in getPresenter, together
     * with mPresenter.
     */
    private CommonPresenter commonPresenter;
    @Override
    protected SecurePresenterImpl getPresenter() {
        // Assigns mPresenter here as well as returning it, so it is set before commonPresenter is
        // registered.
        mPresenter = new SecurePresenterImpl();

        commonPresenter = new CommonPresenter();
        addToPresenters(commonPresenter);

        addToPresenters(mPresenter);
        return mPresenter;
    }

    /**
     * Counts successful uploads for the current submit attempt. onImageUpload replaces it on each
     * attempt.
     */
    AtomicInteger imageUploadSuccess = new AtomicInteger();
    /**
     * Must match the number of upload calls in onImageUpload: four licence pages plus five vehicle
     * images, nine in all.
     */
    int imageUploadNum = 9;
    /**
     * 图片上传
     * */
    private void onImageUpload(){
        // Each tag holds whatever initIdCard and its siblings last stored, either a local path or
        // a URL from the server.
        String jiaShiFront = Objects.toString(binding.idCardView.getTag(), "");
        String jiaShiOpposite = Objects.toString(binding.idCardBackView.getTag(), "");
        String xingShiFront = Objects.toString(binding.carView.getTag(), "");
        String xingShiOpposite = Objects.toString(binding.carBackView.getTag(), "");
        ApifoxModel apifoxModel = Data.get().getApifoxModel();

        // The checks run in order, and the first missing item shows its toast and stops. The five
        // vehicle images come from the model and are not checked here.
        if(Null.isNull(jiaShiFront)){ToastUtil.showToast("请上传驾驶证正页"); return;}
        if(Null.isNull(jiaShiOpposite)){ToastUtil.showToast("请上传驾驶证副业"); return;}
        if(Null.isNull(xingShiFront)){ToastUtil.showToast("请上传行驶证正页"); return;}
        if(Null.isNull(xingShiOpposite)){ToastUtil.showToast("请上传行驶页副页"); return;}
        if(Null.isNull(apifoxModel)){ToastUtil.showToast("请填写车辆详情"); return;}

        imageUploadSuccess = new AtomicInteger();
        // The loading dialog is dismissed in onDriverAuthentication, or when an upload fails.
        showLoading().show();
        // Uploads run independently, and every callback calls onSave. Only the one that brings the
        // count to imageUploadNum submits. A failed upload closes the loading dialog, shows a toast
        // and is not counted, so nothing is submitted on that attempt.
        commonPresenter.upload(jiaShiFront, url -> {
            // The count goes up before the URL is stored, but onSave runs only after the setter.
            // onSave reads the model back from Data, so the setter must update the object Data
            // holds.
            if(!Null.isNull(url)){
                imageUploadSuccess.getAndIncrement();
                apifoxModel.setJiaShiFront(url);
                //提交
                onSave();
            }else {dismissLoading(); ToastUtil.showToast("上传驾驶证正页失败");}
        });
        commonPresenter.upload(jiaShiOpposite, url -> {
            if(!Null.isNull(url)){
                imageUploadSuccess.getAndIncrement();
                apifoxModel.setJiaShiOpposite(url);
                //提交
                onSave();
            }else {dismissLoading(); ToastUtil.showToast("上传驾驶证副页失败");}
        });
        commonPresenter.upload(xingShiFront, url -> {
            if(!Null.isNull(url)){
                imageUploadSuccess.getAndIncrement();
                apifoxModel.setXingShiFront(url);
                //提交
                onSave();
            }else {dismissLoading(); ToastUtil.showToast("上传行驶证正页失败");}
        });
        commonPresenter.upload(xingShiOpposite, url -> {
            if(!Null.isNull(url)){
                imageUploadSuccess.getAndIncrement();
                apifoxModel.setXingShiOpposite(url);
                //提交
                onSave();
            }else {dismissLoading(); ToastUtil.showToast("上传行驶证副业失败");}
        });
        // The five vehicle images take their source from the model instead of a view tag. The
        // returned URL overwrites the same field.
        commonPresenter.upload(apifoxModel.getCarFront(), url -> {
            if(!Null.isNull(url)){
                imageUploadSuccess.getAndIncrement();
                apifoxModel.setCarFront(url);
                //提交
                onSave();
            }else {dismissLoading(); ToastUtil.showToast("上传车辆正面照失败");}
        });
        commonPresenter.upload(apifoxModel.getCarSide(), url -> {
            if(!Null.isNull(url)){
                imageUploadSuccess.getAndIncrement();
                apifoxModel.setCarSide(url);
                //提交
                onSave();
            }else {dismissLoading(); ToastUtil.showToast("上传车辆侧面照失败");}
        });
        commonPresenter.upload(apifoxModel.getCarBehind(), url -> {
            if(!Null.isNull(url)){
                imageUploadSuccess.getAndIncrement();
                apifoxModel.setCarBehind(url);
                //提交
                onSave();
            }else {dismissLoading(); ToastUtil.showToast("上传车辆后面照失败");}
        });
        commonPresenter.upload(apifoxModel.getCarFrontPeople(), url -> {
            if(!Null.isNull(url)){
                imageUploadSuccess.getAndIncrement();
                apifoxModel.setCarFrontPeople(url);
                //提交
                onSave();
            }else {dismissLoading(); ToastUtil.showToast("上传本人和车辆合照失败");}
        });
        commonPresenter.upload(apifoxModel.getYingYunImage(), url -> {
            if(!Null.isNull(url)){
                imageUploadSuccess.getAndIncrement();
                apifoxModel.setYingYunImage(url);
                //提交
                onSave();
            }else {dismissLoading(); ToastUtil.showToast("上传营运证照失败");}
        });
    }
    /**
     * 提交审核
     * */
    private void onSave(){
        // Only the callback that brings the count to imageUploadNum gets past this check. For
        // example, after eight successes the count is 8; the ninth makes it 9, and only that call
        // submits.
        if(imageUploadNum == imageUploadSuccess.get()){
            ApifoxModel apifoxModel = Data.get().getApifoxModel();
            // Apart from the image URLs, the fields come from the model as stored in Data,
            // including the vehicle details.
            ReqParams params = ReqParams.get().val("jiaShiFront", apifoxModel.getJiaShiFront())
                    .val("jiaShiOpposite", apifoxModel.getJiaShiOpposite())
                    .val("xingShiFront", apifoxModel.getXingShiFront())
                    .val("xingShiOpposite", apifoxModel.getXingShiOpposite())
                    .val("carType", apifoxModel.getCarType())
                    .val("yingYunImage", apifoxModel.getYingYunImage())
                    .val("isNewEnergy", apifoxModel.getIsNewEnergy())
                    .val("carLicense", apifoxModel.getCarLicense())
                    .val("carFrame", apifoxModel.getCarFrame())
                    .val("powerType", apifoxModel.getPowerType())
                    .val("carFront", apifoxModel.getCarFront())
                    .val("carSide", apifoxModel.getCarSide())
                    .val("carBehind", apifoxModel.getCarBehind())
                    .val("carFrontPeople", apifoxModel.getCarFrontPeople())
                    .val("trailerCarClassification", apifoxModel.getTrailerCarClassification())
                    .val("trailerCarType", apifoxModel.getTrailerCarType())
                    .val("carLicenseColor", apifoxModel.getCarLicenseColor())
                    .val("craneCarLifting", apifoxModel.getCraneCarLifting());

            // The response is handled in onDriverAuthentication.
            mPresenter.addDriverAuthentication(params);
        }
    }

    @Override
    public void onDriverAuthentication(Result result) {
        // Closes the loading dialog opened by onImageUpload and shows the server's message. On
        // failure the screen stays open so the user can submit again.
        dismissLoading();
        ToastUtil.showToast(result.getMsg());
        if(result.isSuccess()){
            finish();
        }
    }

    @Override
    public void onGetDriverAuthentication(ObjResult<ApifoxModel> result) {
        // On success, the slots are filled with the server's URLs, and these become the tags that
        // a later submit uploads again. Status 1 hides totalView. Status 2 opens the failure
        // screen, passing the reason as "title".
        if(result.isSuccess()){
            ApifoxModel data = result.getData();
            Data.get().setApifoxModel(data);
            initIdCard(data.getJiaShiFront());
            initIdCardBack(data.getJiaShiOpposite());
            initCarData(data.getXingShiFront());
            initCarDataBack(data.getXingShiOpposite());
            binding.totalView.setVisibility(data.getStatus() == 1 ? View.GONE : View.VISIBLE);
            if(data.getStatus() == 2){
                Intent intent = new Intent(this, DriverAuthResultActivity.class);
                intent.putExtra("title", data.getFailureReason());
                ActJumpHelper.jumpActivity(this, intent);
            }
        }else {
            // Clearing the shared model makes initCarDetail return early, and onImageUpload then
            // asks for vehicle details.
            Data.get().setApifoxModel(null);
            binding.totalView.setVisibility(View.VISIBLE);
        }
        // Runs in both branches, so the vehicle summary matches whatever model Data now holds.
        initCarDetail();
    }

    @Override
    public ActivityDriverAuthBinding getBinding() {
        return ActivityDriverAuthBinding.inflate(getLayoutInflater());
    }
}

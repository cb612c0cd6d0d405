/*
 * Collects a driver's vehicle details. It first loads the dictionary lists (car types, trailer
 * classifications and types, power types, plate colours), then builds one pager page of inputs per
 * car type once every pending load has answered. Each photo slot opens the camera screen with its
 * index as the request code and keeps the returned file path in the view's tag. onSave reads the
 * page under the current tab and checks fields in a fixed order, stopping at the first gap with a
 * toast. Only when every check passes does it write the model into Data and return RESULT_OK.
 */
package com.dalvirex.emergencyrescue.ui_driver.activity.mine.driverAuth;

import android.content.Intent;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;

import com.bumptech.glide.Glide;
import com.dalvirex.emergencyrescue.R;
import com.dalvirex.emergencyrescue.bean.ApifoxModel;
import com.dalvirex.emergencyrescue.bean.SysDictData;
import com.dalvirex.emergencyrescue.common.base.BaseActivity;
import com.dalvirex.emergencyrescue.databinding.ActivityDriverCarAuthBinding;
import com.dalvirex.emergencyrescue.helper.ActJumpHelper;
import com.dalvirex.emergencyrescue.helper.instance.Data;
import com.dalvirex.emergencyrescue.http.presenter.CommonPresenter;
import com.dalvirex.emergencyrescue.utils.Null;
import com.dalvirex.emergencyrescue.utils.ToastUtil;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;
import java.util.function.Consumer;

import fz.build.magicindicator.buildins.UIUtil;

/**
 * 车辆详情: 车辆类型为标签页, 每页是该类型要选的字典项; 车牌号与五张照片.
 * 保存时写入 Data 的 ApifoxModel 并关闭.
 */
public class CarAuthActivity extends BaseActivity<ActivityDriverCarAuthBinding, CommonPresenter> {
    // 请求码即照片下标: 正面, 侧面, 后面, 本人与车辆合照, 营运证
    private static final String[] PHOTO_MISSING = {"请上传车辆正面照", "请上传车辆侧面照", "请上传车辆后面照",
            "请上传本人和车辆合照", "请上传营运证照"};
    /**
     * Indexed like PHOTO_MISSING and the request codes; each view's tag holds the captured path,
     * or null until a photo comes back.
     */
    private ImageView[] photoViews;
    /**
     * Replaced by the car_license_color response; it stays empty if that request fails, which
     * leaves the colour spinner with no items.
     */
    private List<SysDictData> colorData = new ArrayList<>();
    /**
     * One page per car type, in the order of Data's car type list, so pager position i is
     * pages.get(i).
     */
    private final List<Page> pages = new ArrayList<>();
    /**
     * Number of dictionary requests still waiting for an answer.
     */
    private int loading;

    @Override
    public void initView() {
        binding.titleBar.setOnClickListener(view -> finish());
        binding.keyboardView.setVisibility(View.GONE);
        // Four views come from the layout and one is built at runtime; this array order gives each
        // slot its request code, 0 to 4.
        photoViews = new ImageView[]{binding.positive, binding.side, binding.behind, binding.person, addLicenseView()};
        for (int i = 0; i < photoViews.length; i++) {
            // A copy of i fixed for each pass, because the lambda cannot capture the changing loop
            // variable.
            int requestCode = i;
            photoViews[i].setOnClickListener(view -> ActJumpHelper.jumpActivityForResult(this,
                    new Intent(this, DriverLicenseCameraActivity.class), requestCode));
        }
        binding.saveBtn.setOnClickListener(view -> onSave());
    }

    /**
     * 营运证照: 布局里没有它的位置, 加在车辆照片之后
     */
    private ImageView addLicenseView() {
        ImageView image = new ImageView(mContext);
        image.setBackgroundColor(0xFFF2F2F2);
        image.setScaleType(ImageView.ScaleType.CENTER_INSIDE);
        image.setImageResource(R.mipmap.driver_auth_car_empty);
        TextView label = new TextView(mContext);
        label.setText("营运证照");
        label.setTextColor(0xFF999999);
        label.setGravity(Gravity.CENTER);
        int margin = UIUtil.dip2px(mContext, 6);
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, UIUtil.dip2px(mContext, 100));
        params.setMargins(margin, margin, margin, margin);
        binding.carAuthBottomView.addView(image, params);
        binding.carAuthBottomView.addView(label, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        return image;
    }

    @Override
    public void initData() {
        Data data = Data.get();
        // Lists already held in Data are reused; only empty ones are fetched.
        if (data.getDriverCarTypeData().isEmpty()) load("driver_car_type", data::setDriverCarTypeData);
        if (data.getTrailerCarClassificationData().isEmpty()) load("trailer_car_classification", data::setTrailerCarClassificationData);
        if (data.getTrailerCarTypeData().isEmpty()) load("trailer_car_type", data::setTrailerCarTypeData);
        if (data.getPowerTypeData().isEmpty()) load("power_type", data::setPowerTypeData);
        // Data 没有车牌颜色的位置, 每次加载
        load("car_license_color", list -> colorData = Null.compatNullList(list));
    }

    /**
     * Counts the request before sending it and counts it down in the callback whether it succeeded
     * or not, so initPages runs once, after the last answer. The colour list is always requested,
     * so loading is at least 1 and initPages is always reached. For example, with two cached lists
     * three requests go out, and the third answer builds the pages. On failure a toast is shown
     * and store is not called.
     */
    private void load(String dictType, Consumer<List<SysDictData>> store) {
        loading++;
        mPresenter.getDictList(dictType, result -> {
            if (result.isSuccess()) store.accept(result.getData());
            else ToastUtil.showToast(result.getMsg());
            if (--loading == 0) initPages();
        });
    }

    /**
     * Must run only after all loads, since each Page reads the dictionary lists in its
     * constructor. An empty car type list yields no pages, which onSave reports as 请选择车辆类型.
     */
    private void initPages() {
        for (SysDictData type : Data.get().getDriverCarTypeData()) pages.add(new Page(type));
        binding.viewpage.setAdapter(new PagerAdapter() {
            @Override
            public int getCount() {
                return pages.size();
            }

            @Override
            public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
                return view == object;
            }

            @NonNull
            @Override
            public Object instantiateItem(@NonNull ViewGroup container, int position) {
                container.addView(pages.get(position).view);
                return pages.get(position).view;
            }

            @Override
            public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
                container.removeView((View) object);
            }

            @Override
            public CharSequence getPageTitle(int position) {
                return pages.get(position).type.getDictLabel();
            }
        });
        // The tabs are taken from the adapter and titled with each type's dict label.
        binding.tabLayout.setupWithViewPager(binding.viewpage);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent intent) {
        super.onActivityResult(requestCode, resultCode, intent);
        // Ignores cancelled captures, missing data and request codes outside the photo slots.
        if (resultCode != RESULT_OK || intent == null || requestCode >= photoViews.length) return;
        String path = intent.getStringExtra("path");
        // onSave reads this tag, not the displayed image.
        photoViews[requestCode].setTag(path);
        Glide.with(this).load(path).into(photoViews[requestCode]);
    }

    private void onSave() {
        String carLicense = binding.carNumberEdittext.getText().toString().trim();
        if (Null.isNull(carLicense)) {ToastUtil.showToast("请填写车牌号"); return;}
        if (pages.isEmpty()) {ToastUtil.showToast("请选择车辆类型"); return;}
        // The saved car type is the one under the current tab; pages for other types are ignored.
        Page page = pages.get(binding.viewpage.getCurrentItem());
        SysDictData classification = page.pick(page.classification);
        SysDictData trailerType = page.pick(page.trailerType);
        // A null spinner means the type has no such field. A spinner that exists but has no pick
        // means the user still has to choose.
        if (page.classification != null && classification == null) {ToastUtil.showToast("请选择拖车分类"); return;}
        if (page.trailerType != null && trailerType == null) {ToastUtil.showToast("请选择拖车类型"); return;}
        SysDictData color = page.pick(page.color);
        if (color == null) {ToastUtil.showToast("请选择车牌颜色"); return;}
        SysDictData power = page.pick(page.power);
        if (power == null) {ToastUtil.showToast("请选择动力类型"); return;}
        if (page.lifting != null && Null.isNull(page.lifting.getText().toString().trim())) {ToastUtil.showToast("请填写起重吨位"); return;}
        String carFrame = page.frame.getText().toString().trim();
        if (Null.isNull(carFrame)) {ToastUtil.showToast("请填写车架号"); return;}
        // An untouched slot has a null tag, which Objects.toString turns into "" and Null.isNull
        // rejects, so that slot's message is shown.
        String[] photos = new String[photoViews.length];
        for (int i = 0; i < photos.length; i++) {
            photos[i] = Objects.toString(photoViews[i].getTag(), "");
            if (Null.isNull(photos[i])) {ToastUtil.showToast(PHOTO_MISSING[i]); return;}
        }

        ApifoxModel model = new ApifoxModel();
        // Car type dict values must be numeric text, e.g. "1" becomes 1L.
        model.setCarType(Long.parseLong(page.type.getDictValue()));
        model.setCarTypeName(page.type.getDictLabel());
        model.setCarLicense(carLicense);
        model.setCarFrame(carFrame);
        if (classification != null) {
            model.setTrailerCarClassification(classification.getDictValue());
            model.setTrailerCarClassificationValue(classification.getDictLabel());
        }
        if (trailerType != null) {
            model.setTrailerCarType(trailerType.getDictValue());
            model.setTrailerCarTypeValue(trailerType.getDictLabel());
        }
        model.setCarLicenseColor(color.getDictValue());
        model.setCarLicenseColorValue(color.getDictLabel());
        model.setPowerType(power.getDictValue());
        model.setPowerTypeValue(power.getDictLabel());
        // The car is marked new energy (1) when the power type label contains 电, and 0 otherwise.
        model.setIsNewEnergy(power.getDictLabel().contains("电") ? 1 : 0);
        if (page.lifting != null) model.setCraneCarLifting(page.lifting.getText().toString().trim());
        model.setCarFront(photos[0]);
        model.setCarSide(photos[1]);
        model.setCarBehind(photos[2]);
        model.setCarFrontPeople(photos[3]);
        model.setYingYunImage(photos[4]);
        // Stored before setResult, so the caller can read the model from Data once it gets
        // RESULT_OK.
        Data.get().setApifoxModel(model);
        setResult(RESULT_OK);
        finish();
    }

    /**
     * 一种车辆类型的页面: 拖车 (0) 选拖车分类与类型, 吊车 (1) 填起重吨位, 都选车牌颜色与动力类型并填车架号
     */
    private class Page {
        final SysDictData type;
        final LinearLayout view;
        /**
         * Left null when the car type does not use the field; pick and onSave rely on that.
         */
        Spinner classification, trailerType, color, power;
        EditText lifting, frame;

        Page(SysDictData type) {
            this.type = type;
            view = new LinearLayout(mContext);
            view.setOrientation(LinearLayout.VERTICAL);
            int padding = UIUtil.dip2px(mContext, 15);
            view.setPadding(padding, 0, padding, 0);
            if ("0".equals(type.getDictValue())) {
                classification = spinner("拖车分类", Data.get().getTrailerCarClassificationData());
                trailerType = spinner("拖车类型", Data.get().getTrailerCarTypeData());
            }
            // colorData is read here, which is why the pages wait for its request.
            color = spinner("车牌颜色", colorData);
            power = spinner("动力类型", Data.get().getPowerTypeData());
            if ("1".equals(type.getDictValue())) lifting = edit("起重吨位");
            frame = edit("车架号");
        }

        /**
         * The spinner shows labels while its tag keeps the SysDictData list in the same order, so
         * pick can map a position back to its entry.
         */
        private Spinner spinner(String label, List<SysDictData> items) {
            List<String> labels = new ArrayList<>();
            for (SysDictData item : items) labels.add(item.getDictLabel());
            Spinner spinner = new Spinner(mContext);
            spinner.setAdapter(new ArrayAdapter<>(mContext, android.R.layout.simple_spinner_dropdown_item, labels));
            spinner.setTag(items);
            row(label, spinner);
            return spinner;
        }

        private EditText edit(String label) {
            EditText edit = new EditText(mContext);
            edit.setHint("请填写" + label);
            edit.setSingleLine();
            row(label, edit);
            return edit;
        }

        private void row(String label, View input) {
            LinearLayout row = new LinearLayout(mContext);
            row.setGravity(Gravity.CENTER_VERTICAL);
            TextView text = new TextView(mContext);
            text.setText(label);
            text.setWidth(UIUtil.dip2px(mContext, 80));
            row.addView(text);
            // The label is fixed at 80dp wide; zero width with weight 1 gives the input the rest
            // of the row.
            row.addView(input, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
            view.addView(row);
        }

        @SuppressWarnings("unchecked")
        SysDictData pick(Spinner spinner) {
            // An empty item list leaves the spinner with no selection, so pick returns null and
            // onSave shows the matching prompt.
            if (spinner == null || spinner.getSelectedItemPosition() == AdapterView.INVALID_POSITION) return null;
            return ((List<SysDictData>) spinner.getTag()).get(spinner.getSelectedItemPosition());
        }
    }

    @Override
    protected CommonPresenter getPresenter() {
        return new CommonPresenter();
    }

    @Override
    public ActivityDriverCarAuthBinding getBinding() {
        return ActivityDriverCarAuthBinding.inflate(getLayoutInflater());
    }
}

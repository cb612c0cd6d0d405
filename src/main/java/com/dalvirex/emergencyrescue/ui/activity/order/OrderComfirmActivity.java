/*
 * Shows the order summary held in the Data singleton, lets the user pick a payment type, and
 * submits the order. initData fills the views from the OrderPrepareBean and OrderPriceVo that Data
 * holds. The submit button opens PayDialog, and its callback calls addOrder. addOrder builds the
 * request fields by orderType, uploads any local photos through commonPresenter first, then calls
 * mPresenter.addOrder, whose answer arrives in onAddOrder. For payType 1 the payment call runs on
 * a worker thread, and its result comes back through mHandler to handleMessage, which broadcasts
 * success or failure; onReceive then closes the screen.
 */
package com.dalvirex.emergencyrescue.ui.activity.order;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.Message;
import android.util.Log;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import com.alipay.sdk.app.PayTask;
import com.build.base.receive.SendRecvHelper;
import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.github.easyview.EasyImageView;
import com.github.easyview.EasyView;
import com.dalvirex.emergencyrescue.R;
import com.dalvirex.emergencyrescue.bean.OrderPrepareBean;
import com.dalvirex.emergencyrescue.bean.OrderPriceVo;
import com.dalvirex.emergencyrescue.bean.PayResult;
import com.dalvirex.emergencyrescue.bean.TextBean;
import com.dalvirex.emergencyrescue.common.BaseApp;
import com.dalvirex.emergencyrescue.common.base.BaseActivity;
import com.dalvirex.emergencyrescue.databinding.ActivityOrderComfirmBinding;
import com.dalvirex.emergencyrescue.helper.ActJumpHelper;
import com.dalvirex.emergencyrescue.helper.instance.Data;
import com.dalvirex.emergencyrescue.http.contract.OrderContract;
import com.dalvirex.emergencyrescue.http.presenter.CommonPresenter;
import com.dalvirex.emergencyrescue.http.presenter.impl.OrderPresenterImpl;
import com.dalvirex.emergencyrescue.http.result.ObjResult;
import com.dalvirex.emergencyrescue.http.result.ReqParams;
import com.dalvirex.emergencyrescue.ui.activity.result.PayResultActivity;
import com.dalvirex.emergencyrescue.ui.dialog.PayDialog;
import com.dalvirex.emergencyrescue.utils.Null;
import com.dalvirex.emergencyrescue.utils.StringUtils;
import com.dalvirex.emergencyrescue.utils.ToastUtil;
import com.dalvirex.emergencyrescue.widget.decoration.DividerItemDecoration;
import com.dalvirex.emergencyrescue.widget.decoration.GridSpaceItemDecoration;

import fz.build.magicindicator.buildins.UIUtil;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.concurrent.atomic.AtomicReference;

/**
 * 确认订单
 */
public class OrderComfirmActivity extends BaseActivity<ActivityOrderComfirmBinding, OrderPresenterImpl> implements OrderContract.OrderView {

    /**
     * Labels for the seven-step progress bar; initStep marks each step by its index in this list,
     * so the third label sits at index 2.
     */
    private ArrayList<String> stepList = new ArrayList<>(Arrays.asList("选项目", "填写信息", "确认订单", "等待救援", "师傅到场", "处理", "完成"));
    private PayDialog payDialog;
    /**
     * Second presenter, used only for photo uploads in addOrder; it is assigned in getPresenter
     * rather than at construction, so addOrder depends on getPresenter having run.
     */
    private CommonPresenter commonPresenter;
    private PhotoAdapter photoAdapter;
    private TotalAdapter totalAdapter;

    @Override
    public void initView() {
        super.initView();
        // Registers the same actions that onReceive handles; handleMessage sends two of them after
        // payment, so this screen closes itself once a payment result comes back.
        regBroadcastRecv("Action_Pay_Success", "Go_Main", "Action_Pay_Fail");
        binding.titleBar.setOnClickListener(v -> finish());
        // Three columns, matching the span count given to the spacing decoration on the next line.
        binding.photoRecycler.setLayoutManager(new StaggeredGridLayoutManager(3, StaggeredGridLayoutManager.VERTICAL));
        binding.photoRecycler.addItemDecoration(new GridSpaceItemDecoration(3, UIUtil.dip2px(this, 6), UIUtil.dip2px(this, 0)));
        binding.photoRecycler.setAdapter(photoAdapter = new PhotoAdapter(new ArrayList<>()));
        binding.totalRecycler.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        DividerItemDecoration itemDecoration = new DividerItemDecoration(this, LinearLayoutManager.VERTICAL);
        itemDecoration.setDrawable(ContextCompat.getDrawable(this, R.drawable.border_bottom_gray_transparent));
        binding.totalRecycler.addItemDecoration(itemDecoration);
        binding.totalRecycler.setAdapter(totalAdapter = new TotalAdapter(new ArrayList<>()));

        // The dialog reports the chosen payment type; the order is sent with it, and a loading
        // indicator stays up until the upload callback or onAddOrder dismisses it.
        payDialog = new PayDialog(this, payType -> {
            OrderComfirmActivity.this.addOrder(payType);
            payDialog.dismiss();
            showLoading().show();
        });

        //提交订单
        binding.comfirmSubmit.setOnClickListener(v -> {
            // The price is read from Data at click time, the same source initData used for the
            // breakdown; the dialog shows only the total.
            OrderPriceVo priceVo = Data.get().getOrderPriceVo();
            payDialog.show();
            payDialog.setPrice(priceVo.getTotalPrice());
        });
    }

    @Override
    public void initData() {
        // With step 1, index 0 is drawn finished, index 1 in progress, and indexes 2 to 6 not
        // started.
        initStep(1);
        OrderPrepareBean bean = Data.get().getOrderPrepareBean();
        //起始点
        binding.startPoint.setText(bean.getSite());
        //终点
        binding.endPointView.setVisibility(Null.isNull(bean.getDestination()) ? View.GONE : View.VISIBLE);
        binding.endPoint.setText(bean.getDestination());
        //手机号
        binding.phone.setText(bean.getPhone());
        //使用车牌
        binding.boardView.setVisibility(Null.isNull(bean.getCarSeriesName()) ? View.GONE : View.VISIBLE);
        binding.board.setText(String.valueOf(bean.getCarSeriesName()));
        //车辆类型
        binding.carTypeView.setVisibility(bean.getOrderType() < 5 ? View.VISIBLE : View.GONE);
        binding.carType.setText(bean.getCarTypeName());
        //含地库
        binding.basementView.setVisibility(bean.getOrderType() == 0 ? View.VISIBLE : View.GONE);
        // Only 0 reads as 否; any other isTraction value reads as 是.
        binding.basement.setText(bean.getIsTraction() == 0 ? "否" : "是");
        //故障描述
        binding.remarkView.setVisibility(Null.isNull(bean.getDescribes()) ? View.GONE : View.VISIBLE);
        binding.remark.setText(bean.getDescribes());
        String photo = bean.getDescribesImage();
        List<TextBean> photos = new ArrayList<>();
        // Local photo paths are stored as one string separated by ';'; empty pieces, such as those
        // produced by ';;', are dropped.
        for (String it : photo.split(";")) {
            if (!Null.isNull(it)) {
                photos.add(new TextBean(it));
            }
        }
        photoAdapter.setNewInstance(photos);
        // The photo section is hidden when no paths remain after filtering.
        binding.photoView.setVisibility(photos.size() > 0 ? View.VISIBLE : View.GONE);

        //费用明细
        OrderPriceVo priceVo = Data.get().getOrderPriceVo();
        List<TextBean> priceList = new ArrayList<>();
        // With no price object the list stays empty and the breakdown shows no rows; otherwise the
        // base fee and the total are always added, and the additional and other fees only when
        // they are present.
        if (!Null.isNull(priceVo)) {
            priceList.add(new TextBean("基础费用", String.valueOf(priceVo.getFoundationPrice()), priceVo.getFoundationStr()));
            if (!Null.isNull(priceVo.getAdditionalPrice()))
                priceList.add(new TextBean("附加费用", String.valueOf(priceVo.getAdditionalPrice()), priceVo.getAdditionalStr()));
            if (!Null.isNull(priceVo.getOtherPrice()))
                priceList.add(new TextBean("其他费用", String.valueOf(priceVo.getOtherPrice()), priceVo.getOtherStr()));
            String str = priceVo.getPersonalityStr();
            if (!Null.isNull(str)) {
                // The label comes from the description text, for example one containing 油 gives
                // the row title 油费 and one containing 电 gives 电费, while anything else gives 附加费; 油
                // is checked first.
                String cost = str.contains("油") ? "油" : str.contains("电") ? "电" : "附加";
                priceList.add(new TextBean(cost + "费", String.valueOf(priceVo.getPersonalityPrice()), priceVo.getPersonalityStr()));
            }
            // The total must stay last, because TotalAdapter colours the last row differently.
            priceList.add(new TextBean("总价", String.valueOf(priceVo.getTotalPrice())));
        }
        totalAdapter.setNewInstance(priceList);
    }

    /**
     * 初始化 进度条
     */
    private void initStep(int step) {
        for (int i = 0; i < stepList.size(); i++) {
            String title = stepList.get(i);
            TextView textView = new TextView(this, null, -1, R.style.Step_sp9);
            textView.setText(title);
            // Each label compares its index with step: an index above step gets the none icon, an
            // equal index the in-progress icon, and a lower one the finished icon.
            Drawable drawable = getResources().getDrawable(step < i ? R.drawable.order_page_none : step == i ? R.drawable.order_page_ing : R.drawable.order_page_finish);
            // setCompoundDrawables uses the drawable's own bounds, so a 16dp square is set here
            // first.
            drawable.setBounds(0, 0, UIUtil.dip2px(this, 16), UIUtil.dip2px(this, 16));
            // Zero width with weight 1 splits the row evenly among the seven labels.
            LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 1);
            textView.setCompoundDrawables(null, drawable, null, null);
            binding.viewStepProgress.stepView.addView(textView, layoutParams);
            // Six connectors join seven labels; connector i follows label i and picks its colour
            // by the same comparison as that label.
            if (i < stepList.size() - 1) {
                EasyView line = new EasyView(this, null, -1, R.style.Step_line);
                String color = step < i ? "#CCCCCC" : step == i ? "#387CF9" : "#B6D0FF";
                line.setBackgroundColor(Color.parseColor(color));
                LinearLayout.LayoutParams lineParams = new LinearLayout.LayoutParams(0, 2, 1);
                binding.viewStepProgress.stepLine.addView(line, lineParams);
            }
        }
    }

    /**
     * 生成订单
     */
    private void addOrder(long payType) {
        OrderPrepareBean bean = Data.get().getOrderPrepareBean();
        // The chosen payType is stored back on the shared bean as well as being sent in the
        // request.
        bean.setPayType(payType);
        long orderType = bean.getOrderType();
        // The fields sent depend on orderType: for example, orderType 2 sends carType, carLicense,
        // carSeries and the three fuel fields but no destination; orderType 0 adds destination,
        // isTraction and destinationPosition; 5 and above sends only the common fields.
        ReqParams params = ReqParams.get().val("orderType", orderType);
        params.val("areaId", bean.getAreaId());
        params.val("site", bean.getSite());
        if (orderType == 0) {
            params.val("destination", bean.getDestination());
        }
        params.val("payType", payType);
        params.val("describes", bean.getDescribes());
        params.val("phone", bean.getPhone());
        if (orderType < 4) {
            params.val("carType", bean.getCarType());
        }
        if (orderType < 5) {
            params.val("carLicense", bean.getCarLicense());
        }
        if (orderType == 0) {
            params.val("isTraction", bean.getIsTraction());
        }
        if (orderType < 5) {
            params.val("carSeries", bean.getCarSeries());
        }
        params.val("sitePosition", bean.getSitePosition());
        if (orderType == 0) {
            params.val("destinationPosition", bean.getDestinationPosition());
        }
        if (orderType == 2) {
            params.val("fuelType", bean.getFuelType());
        }
        if (orderType == 2) {
            params.val("priceKey", bean.getPriceKey());
        }
        if (orderType == 2) {
            params.val("fuelNum", bean.getFuelNum());
        }
        if (orderType == 3) {
            params.val("electricityNum", bean.getElectricityNum());
        }

        String describesImage = bean.getDescribesImage();
        // Atomic holders are used because the upload lambdas can capture only effectively final
        // variables, so they must update them in place.
        AtomicReference<String> imagesURL = new AtomicReference<>("");
        if (!Null.isNull(describesImage)) {
            showLoading().show();
            String[] nativePaths = describesImage.split(";");
            AtomicInteger count = new AtomicInteger();
            for (String nativePath : nativePaths) {
                // Each callback appends its URL with a trailing comma and counts one; when the
                // count reaches the number of paths, the comma is trimmed and the order is sent,
                // so two uploads giving urlA and urlB send 'urlA,urlB'. URLs appear in callback
                // order.
                commonPresenter.upload(nativePath, it -> {
                    imagesURL.updateAndGet(v -> v + it + ",");
                    count.getAndIncrement();
                    if (count.get() >= nativePaths.length) {
                        params.val("describesImage", StringUtils.trimEnd(imagesURL.get(), ","));
                        mPresenter.addOrder(params, payType);
                        dismissLoading();
                    }
                });
            }
        } else {
            // With no photos the order is sent at once, without a loading indicator from this
            // method.
            mPresenter.addOrder(params, payType);
        }
    }

    //生成订单回调
    @Override
    public void onAddOrder(ObjResult<String> result, long payType) {
        // Loading is hidden whatever the outcome; a failed result shows the server's message
        // instead.
        dismissLoading();
        if (result.isSuccess()) {
            if (payType == 0) {
                dismissLoading();
            } else if (payType == 1) {  //支付宝
                // The server's returned data is passed unchanged as the order string for payV2.
                final String orderInfo = result.getData();   // 订单信息
                Runnable payRunnable = new Runnable() {
                    @Override
                    public void run() {
                        // payV2 runs on its own thread, and its result map is posted to mHandler
                        // with what 10, the value handleMessage checks.
                        PayTask alipay = new PayTask(OrderComfirmActivity.this);
                        Map<String, String> result = alipay.payV2(orderInfo, true);

                        Message msg = new Message();
                        msg.what = 10;
                        msg.obj = result;
                        mHandler.sendMessage(msg);
                    }
                };
                Thread payThread = new Thread(payRunnable);
                payThread.start();
            }
        } else {
            ToastUtil.showToast(result.getMsg());
        }
    }

    @Override
    public boolean handleMessage(Message msg) {
        if (msg.what == 10) {
            // Wraps the map that the pay thread stored in msg.obj.
            PayResult payResult = new PayResult((Map<String, String>) msg.obj);
            Log.e("main", "  -----------------付款返回-----------------  " + payResult.getResultStatus());
            String resultCode = payResult.getResultStatus();
            // Only this status is treated as success; every other status shows 取消付款 and broadcasts
            // failure, which also makes onReceive finish this screen.
            if ("9000".equals(resultCode)) {
                //支付成功
                ActJumpHelper.jumpActivity(this, PayResultActivity.class);
                SendRecvHelper.send(BaseApp.getInstance(), "Action_Pay_Success");
            } else {
                ToastUtil.showToast("取消付款");
                SendRecvHelper.send(BaseApp.getInstance(), "Action_Pay_Fail");
            }
        }
        // Returns true for every message, including ones other than 10.
        return true;
    }

    @Override
    protected OrderPresenterImpl getPresenter() {
        // Both presenters are registered with addToPresenters, but only mPresenter is returned as
        // the main presenter.
        commonPresenter = new CommonPresenter();
        mPresenter = new OrderPresenterImpl();
        addToPresenters(commonPresenter);
        addToPresenters(mPresenter);
        return mPresenter;
    }

    @Override
    public ActivityOrderComfirmBinding getBinding() {
        return ActivityOrderComfirmBinding.inflate(getLayoutInflater());
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        String action = intent.getAction();
        // Every registered action ends the screen.
        if (action.equals("Action_Pay_Success")) {
            finish();
        } else if (action.equals("Go_Main")) {
            finish();
        } else if (action.equals("Action_Pay_Success")) {
            finish();
        } else if (action.equals("Action_Pay_Fail")) {
            finish();
        }
    }

    /**
     * Renders the price breakdown rows built in initData.
     */
    class TotalAdapter extends BaseQuickAdapter<TextBean, BaseViewHolder> {
        private List<TextBean> list;

        public TotalAdapter(List<TextBean> list) {
            super(R.layout.item_order_detail, list);
            this.list = list;
        }

        @Override
        protected void convert(BaseViewHolder helper, TextBean item) {
            helper.setText(R.id.title, item.getTitle());
            TextView subtitle = helper.getView(R.id.subtitle);
            TextView price = helper.getView(R.id.price);
            // The subtitle view is hidden when the bean's info1 is empty.
            subtitle.setVisibility(Null.isNull(String.valueOf(item.getInfo1())) ? View.GONE : View.VISIBLE);
            // Only the last row, which is the total added at the end of initData, is priced in
            // orange; every other row is black.
            price.setTextColor(OrderComfirmActivity.this.getColor(getData().size() - 1 == helper.getAbsoluteAdapterPosition() ? R.color.text_orange : R.color.text_black));
            // The bean's info1 fills the subtitle view and its subtitle fills the price view.
            helper.setText(R.id.subtitle, item.getInfo1());
            helper.setText(R.id.price, item.getSubtitle());
        }
    }

    class PhotoAdapter extends BaseQuickAdapter<TextBean, BaseViewHolder> {

        public PhotoAdapter(List<TextBean> list) {
            super(R.layout.item_photo, list);
        }

        @Override
        protected void convert(BaseViewHolder helper, TextBean item) {
            EasyImageView image = helper.getView(R.id.image);
            // Loads the path held in the title field and fits it inside the image.
            Glide.with(image).load(item.getTitle()).fitCenter().into(image);
        }
    }
}

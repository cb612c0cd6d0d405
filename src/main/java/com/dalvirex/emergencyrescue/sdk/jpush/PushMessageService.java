/*
 * Opens the right screen when the user taps a push notification. The notification's extras JSON is
 * parsed into a JPushExtrasBean, and its message type picks the target. Three order-related types
 * open OrderDetailActivity, and a new dispatch opens MainDriverActivity. Before the start, an
 * OrderListVo that holds only the pushed id is stored in the shared Data singleton.
 */
package com.dalvirex.emergencyrescue.sdk.jpush;

import android.content.Context;
import android.content.Intent;
import android.util.Log;

import cn.jpush.android.api.NotificationMessage;
import cn.jpush.android.service.JPushMessageService;

import com.google.gson.Gson;
import com.dalvirex.emergencyrescue.bean.JPushExtrasBean;
import com.dalvirex.emergencyrescue.bean.JPushMsgType;
import com.dalvirex.emergencyrescue.bean.OrderListVo;
import com.dalvirex.emergencyrescue.helper.instance.Data;
import com.dalvirex.emergencyrescue.ui.activity.order.OrderDetailActivity;
import com.dalvirex.emergencyrescue.ui_driver.activity.MainDriverActivity;
import com.dalvirex.emergencyrescue.utils.Null;

/**
 * 自定义接收器
 */
public class PushMessageService extends JPushMessageService {
    @Override
    public void onNotifyMessageOpened(Context context, NotificationMessage message) {
        Log.e("jiguang", "点击通知：");


        // Taps whose extras are empty, as judged by Null.isNull, are only logged and open nothing.
        String notificationExtras = message.notificationExtras;

        if (!Null.isNull(notificationExtras)) {
            // Parsing happens outside the try. If the bean comes back null, the first getMsgType
            // call inside the try throws, and the catch absorbs it.
            JPushExtrasBean jPushExtrasBean = new Gson().fromJson(notificationExtras, JPushExtrasBean.class);

            try {
                Intent mIntent = new Intent();

                // Each branch compares the int code of one JPushMsgType constant. The branches
                // differ only in target class, and each sets the order id the same way.
                if (JPushMsgType.RECEIVED_THE_ORDER.getCode() == jPushExtrasBean.getMsgType()) {
                    OrderListVo vo = new OrderListVo();
                    vo.setid(jPushExtrasBean.getDataId());

                    // The intent carries no extras, so the id travels only through Data.get().
                    Data.get().setOrderListVo(vo);
                    mIntent.setClass(context, OrderDetailActivity.class);
                } else if (JPushMsgType.ARRIVES_THE_LOCATION.getCode() == jPushExtrasBean.getMsgType()) {
                    //司机到达目的地
                    OrderListVo vo = new OrderListVo();
                    vo.setid(jPushExtrasBean.getDataId());
                    Data.get().setOrderListVo(vo);
                    mIntent.setClass(context, OrderDetailActivity.class);
                } else if (JPushMsgType.CANCEL_ORDER.getCode() == jPushExtrasBean.getMsgType()) {
                    //取消订单
                    OrderListVo vo = new OrderListVo();
                    vo.setid(jPushExtrasBean.getDataId());
                    Data.get().setOrderListVo(vo);
                    mIntent.setClass(context, OrderDetailActivity.class);
                } else if (JPushMsgType.NEW_ORDER.getCode() == jPushExtrasBean.getMsgType()) {
                    //派单,跳到司机界面
                    OrderListVo vo = new OrderListVo();
                    vo.setid(jPushExtrasBean.getDataId());
                    Data.get().setOrderListVo(vo);
                    mIntent.setClass(context, MainDriverActivity.class);
                }

                // NEW_TASK is needed because the service context is not an Activity. CLEAR_TOP
                // drops any screens above an existing copy of the target.
                mIntent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_NEW_TASK);
                // If no branch matched, the intent has no target class set. Any exception from
                // this block is swallowed, so the tap then does nothing.
                context.startActivity(mIntent);
            } catch (Throwable e) {

            }
        }


    }


}

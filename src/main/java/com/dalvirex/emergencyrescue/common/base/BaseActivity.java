/*
 * Base activity that creates a main-thread Handler, shows the view binding from getBinding,
 * attaches the presenter from getPresenter, and then calls initView before initData. Subclasses
 * can attach more presenters, listen for broadcasts and reuse a loading dialog. onDestroy tears
 * each of these down before the activity goes away.
 */
package com.dalvirex.emergencyrescue.common.base;

import android.app.Dialog;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.viewbinding.ViewBinding;

import com.build.base.receive.SendRecvHelper;
import com.dalvirex.emergencyrescue.http.presenter.CommonPresenter;

import java.util.ArrayList;
import java.util.List;

public abstract class BaseActivity<VB extends ViewBinding, P extends CommonPresenter> extends AppCompatActivity implements Handler.Callback {
    protected VB binding;
    protected P mPresenter;
    protected Context mContext;
    protected Handler mHandler;
    private final List<CommonPresenter> presenters = new ArrayList<>();
    private BroadcastReceiver receiver;
    private Dialog loading;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mContext = this;
        // Messages go to handleMessage on the main thread. The base version returns false, so
        // subclasses override it to act on them.
        mHandler = new Handler(Looper.getMainLooper(), this);
        binding = getBinding();
        // The binding must exist and be the content view before initView and initData run, since
        // both may touch its views.
        setContentView(binding.getRoot());
        P presenter = getPresenter();
        if (presenter != null) {
            mPresenter = presenter;
            addToPresenters(presenter);
        }
        initView();
        initData();
    }

    public void initView() {
    }

    public abstract void initData();

    protected abstract P getPresenter();

    public abstract VB getBinding();

    public int getLayoutId() {
        return 0;
    }

    protected void addToPresenters(CommonPresenter presenter) {
        // The contains check keeps a presenter that is added twice from being attached, and later
        // detached, more than once.
        if (!presenters.contains(presenter)) {
            presenters.add(presenter);
            presenter.attachView(this);
        }
    }

    protected void regBroadcastRecv(String... actions) {
        // Broadcasts for the given actions are passed on to this activity's onReceive, which
        // subclasses override.
        receiver = SendRecvHelper.register(this, new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                BaseActivity.this.onReceive(context, intent);
            }
        }, actions);
    }

    public void onReceive(Context context, Intent intent) {
    }

    @Override
    public boolean handleMessage(@NonNull Message msg) {
        return false;
    }

    protected void sendEmptyMessageDelayed(int what, long delayMillis) {
        mHandler.sendEmptyMessageDelayed(what, delayMillis);
    }

    protected Dialog showLoading() {
        // Created once and reused. The dialog is only returned, so the caller still has to call
        // show on it.
        if (loading == null) {
            loading = new Dialog(this);
            loading.setContentView(new ProgressBar(this));
        }
        return loading;
    }

    protected void dismissLoading() {
        if (loading != null && loading.isShowing()) {
            loading.dismiss();
        }
    }

    @Override
    protected void onDestroy() {
        dismissLoading();
        // A null token removes every pending message and callback, so none reaches handleMessage
        // after destruction.
        mHandler.removeCallbacksAndMessages(null);
        if (receiver != null) {
            SendRecvHelper.unregister(this, receiver);
        }
        for (CommonPresenter presenter : presenters) {
            presenter.detachView();
        }
        super.onDestroy();
    }
}

/*
 * Fragment base that creates its view binding in onCreateView, then in onViewCreated attaches the
 * presenter from getPresenter and runs initView before initData. Everything tied to the view is
 * released in onDestroyView, so when the view is rebuilt, for example from the back stack, the
 * next onViewCreated attaches the presenters again.
 */
package com.dalvirex.emergencyrescue.common.base;

import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.viewbinding.ViewBinding;

import com.build.base.receive.SendRecvHelper;
import com.dalvirex.emergencyrescue.http.presenter.CommonPresenter;

import java.util.ArrayList;
import java.util.List;

public abstract class BaseFragment<VB extends ViewBinding, P extends CommonPresenter> extends Fragment implements Handler.Callback {
    protected VB binding;
    protected P mPresenter;
    protected Context mContext;
    protected Activity mActivity;
    /**
     * Built when the fragment is constructed, so it exists before onAttach. It dispatches to
     * handleMessage on the main thread.
     */
    protected Handler mHandler = new Handler(Looper.getMainLooper(), this);
    private final List<CommonPresenter> presenters = new ArrayList<>();
    private BroadcastReceiver receiver;

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        mContext = context;
        mActivity = getActivity();
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // getBinding receives neither the inflater nor the container, so the subclass creates the
        // binding itself. It is called again each time the view is recreated.
        binding = getBinding();
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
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

    protected void addToPresenters(CommonPresenter presenter) {
        // contains prevents attaching, and later detaching, one presenter twice.
        if (!presenters.contains(presenter)) {
            presenters.add(presenter);
            presenter.attachView(this);
        }
    }

    protected void regBroadcastRecv(String... actions) {
        // requireContext throws IllegalStateException when the fragment is not attached, so call
        // this only while it is.
        receiver = SendRecvHelper.register(requireContext(), new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                BaseFragment.this.onReceive(context, intent);
            }
        }, actions);
    }

    public void onReceive(Context context, Intent intent) {
    }

    @Override
    public boolean handleMessage(@NonNull Message msg) {
        return false;
    }

    @Override
    public void onDestroyView() {
        mHandler.removeCallbacksAndMessages(null);
        if (receiver != null) {
            SendRecvHelper.unregister(requireContext(), receiver);
            // Clearing the field keeps a later onDestroyView from unregistering the same receiver
            // a second time.
            receiver = null;
        }
        for (CommonPresenter presenter : presenters) {
            presenter.detachView();
        }
        // Emptying the list lets the next onViewCreated attach the presenter again. If the list
        // were left full, contains would skip it.
        presenters.clear();
        super.onDestroyView();
    }
}

/*
 * Backs an expandable list of order rows under titled group headers. groupData and groupItemData
 * are parallel lists: entry i of groupItemData holds the children of group i. The fixed type field
 * decides whether a child is cast to PendingOrderVo or MyDriverOrderListVo when its row is bound.
 * getChildView fills each row, shows or hides the cancel, refuse and take buttons, and sends every
 * tap to the one ChildClickCallback with an action code. setData replaces both lists together and
 * triggers a redraw.
 */
package com.dalvirex.emergencyrescue.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseExpandableListAdapter;
import android.widget.TextView;

import com.dalvirex.emergencyrescue.R;
import com.dalvirex.emergencyrescue.bean.DriverGroupBean;
import com.dalvirex.emergencyrescue.bean.MyDriverOrderListVo;
import com.dalvirex.emergencyrescue.bean.PendingOrderVo;

import java.util.ArrayList;
import java.util.Locale;

/**
 * 司机任务列表: 分组为日期, 子项为待接单(PendingOrderVo, type 0)或我的订单(MyDriverOrderListVo, type 1)
 */
public class DriverTaskListAdapter extends BaseExpandableListAdapter {
    private ArrayList<DriverGroupBean> groupData;
    /**
     * Raw list of lists. Each inner list must hold only the class that matches type, or the cast
     * in getChildView throws ClassCastException. Its size must equal groupData's, because
     * getChildrenCount and getChild index it by group position.
     */
    private ArrayList<ArrayList> groupItemData;
    /**
     * 0 selects pending-order rows with take and refuse buttons, and any other value selects
     * my-order rows. It cannot change after construction.
     */
    private final int type;
    private final Context context;
    /**
     * Every row listener calls this directly with no null check, so it must be set before any row
     * can be tapped.
     */
    private ChildClickCallback childClickCallback;

    public interface ChildClickCallback {
        // action: -1 取消, 0 拒绝, 1 接单, 10000 点击条目
        void onClick(Object item, int action);
    }

    public DriverTaskListAdapter(ArrayList<DriverGroupBean> groupData, ArrayList<ArrayList> groupItemData, int type, Context context) {
        this.groupData = groupData;
        this.groupItemData = groupItemData;
        this.type = type;
        this.context = context;
    }

    public void setChildClickCallback(ChildClickCallback childClickCallback) {
        this.childClickCallback = childClickCallback;
    }

    /**
     * Keeps the passed lists by reference without copying them, then calls notifyDataSetChanged so
     * the list re-reads counts and rebinds visible rows. Pass both lists together so their sizes
     * stay matched.
     */
    public void setData(ArrayList<DriverGroupBean> groupData, ArrayList<ArrayList> groupItemData) {
        this.groupData = groupData;
        this.groupItemData = groupItemData;
        notifyDataSetChanged();
    }

    /**
     * Returns the live list, so changes made through it appear only after notifyDataSetChanged.
     */
    public ArrayList<DriverGroupBean> getGroupData() {
        return groupData;
    }

    public ArrayList<ArrayList> getGroupItemData() {
        return groupItemData;
    }

    @Override
    public int getGroupCount() {
        return groupData.size();
    }

    @Override
    public int getChildrenCount(int groupPosition) {
        return groupItemData.get(groupPosition).size();
    }

    @Override
    public Object getGroup(int groupPosition) {
        return groupData.get(groupPosition);
    }

    @Override
    public Object getChild(int groupPosition, int childPosition) {
        return groupItemData.get(groupPosition).get(childPosition);
    }

    @Override
    public long getGroupId(int groupPosition) {
        // Ids are plain positions and hasStableIds returns false, so the widget does not use them
        // to track items across data changes. Child ids repeat across groups: the first child of
        // every group has id 0.
        return groupPosition;
    }

    @Override
    public long getChildId(int groupPosition, int childPosition) {
        return childPosition;
    }

    @Override
    public boolean hasStableIds() {
        return false;
    }

    @Override
    public View getGroupView(int groupPosition, boolean isExpanded, View convertView, ViewGroup parent) {
        // A recycled header view is reused when one is given; inflation happens only when there is
        // none.
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.item_driver_task_group, parent, false);
        }
        ((TextView) convertView.findViewById(R.id.title)).setText(groupData.get(groupPosition).getTitle());
        return convertView;
    }

    @Override
    public View getChildView(int groupPosition, int childPosition, boolean isLastChild, View convertView, ViewGroup parent) {
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.item_driver_task, parent, false);
        }
        // The item is captured once here, so the listeners below act on the order bound now and
        // not on the order the recycled view showed before.
        Object item = getChild(groupPosition, childPosition);
        TextView orderType = convertView.findViewById(R.id.order_type);
        TextView state = convertView.findViewById(R.id.state);
        TextView site = convertView.findViewById(R.id.site);
        TextView destination = convertView.findViewById(R.id.destination);
        TextView price = convertView.findViewById(R.id.price);
        View cancel = convertView.findViewById(R.id.cancel);
        View refuse = convertView.findViewById(R.id.refuse);
        View take = convertView.findViewById(R.id.take);

        // 待接单可接单或拒绝, 救援中的订单可取消
        if (type == 0) {
            PendingOrderVo order = (PendingOrderVo) item;
            orderType.setText(order.getOrderTypeName());
            // Locale.CHINA fixes '.' as the decimal separator and %.1f rounds to one place, so a
            // distance of 3.46 renders as 距您 3.5 km.
            state.setText(String.format(Locale.CHINA, "距您 %.1f km", order.getDistance()));
            site.setText("起点：" + order.getSite());
            destination.setText("终点：" + order.getDestination());
            // Concatenates BigDecimal.toString(), so the server's scale shows unchanged: 120.50
            // prints as ¥120.50, and a null price prints as ¥null.
            price.setText("¥" + order.getTotalPrice());
            cancel.setVisibility(View.GONE);
        } else {
            MyDriverOrderListVo order = (MyDriverOrderListVo) item;
            orderType.setText(order.getOrderTypeName());
            state.setText(order.getOrderStatusName());
            site.setText("起点：" + order.getSite());
            destination.setText("终点：" + order.getDestination());
            price.setText("¥" + order.getTotalPrice());
            // For my-order rows, cancel appears only when orderStatus is 2; a status of 3, for
            // example, hides it.
            cancel.setVisibility(order.getOrderStatus() == 2 ? View.VISIBLE : View.GONE);
        }
        // Visibility is set on every bind because a recycled view keeps the previous row's state.
        // Take and refuse show only when type is 0.
        take.setVisibility(type == 0 ? View.VISIBLE : View.GONE);
        refuse.setVisibility(type == 0 ? View.VISIBLE : View.GONE);

        // Listeners are replaced on each bind for the same recycling reason. A tap on the row body
        // sends 10000, which keeps it apart from the button actions.
        cancel.setOnClickListener(v -> childClickCallback.onClick(item, -1));
        refuse.setOnClickListener(v -> childClickCallback.onClick(item, 0));
        take.setOnClickListener(v -> childClickCallback.onClick(item, 1));
        convertView.setOnClickListener(v -> childClickCallback.onClick(item, 10000));
        return convertView;
    }

    @Override
    public boolean isChildSelectable(int groupPosition, int childPosition) {
        // Returning true lets the list deliver child click events.
        return true;
    }
}

/*
 * Keeps one process-wide object holding state that different parts of the app read and write. That
 * state includes a request and result code with an Intent, login values, several order objects,
 * location data, six SysDictData lists and three boolean flags. The instance is created lazily
 * through get() with double-checked locking. Every other method is a plain field getter or setter,
 * with nothing that clears or resets values. Only the six list getters add logic: they pass the
 * stored field through Null.compatNullList instead of returning it directly.
 */
package com.dalvirex.emergencyrescue.helper.instance;

import android.content.Intent;

import com.dalvirex.emergencyrescue.bean.ApifoxModel;
import com.dalvirex.emergencyrescue.bean.AppBaseVo;
import com.dalvirex.emergencyrescue.bean.GeoPoint;
import com.dalvirex.emergencyrescue.bean.Message;
import com.dalvirex.emergencyrescue.bean.NkContactsVo;
import com.dalvirex.emergencyrescue.bean.OrderDetailsVo;
import com.dalvirex.emergencyrescue.bean.OrderListVo;
import com.dalvirex.emergencyrescue.bean.OrderPrepareBean;
import com.dalvirex.emergencyrescue.bean.OrderPriceVo;
import com.dalvirex.emergencyrescue.bean.RealNameVo;
import com.dalvirex.emergencyrescue.bean.SysDictData;
import com.dalvirex.emergencyrescue.utils.Null;

import java.util.List;

/**
 * Callers must go through get(); the class declares no constructor, so the default public one also
 * exists.
 */
public class Data {
    /**
     * volatile makes the double-checked locking in get() sound: a thread that sees a non-null
     * reference also sees a fully constructed object. Only this reference is volatile. The fields
     * below are read and written without locking or volatile.
     */
    private static volatile Data data;

    /**
     * Stored and returned unchanged. No method resets them, so a reader sees the last value set,
     * or 0 and null before any set.
     */
    private int requestCode;
    private int resultCode;
    private Intent requestData;
    private String loginPhone;
    private String mobileCode;
    private String oneLoginToken;
    private OrderPrepareBean orderPrepareBean;
    private OrderPriceVo orderPriceVo;
    private OrderListVo orderListVo;
    private OrderDetailsVo orderDetail;
    private String uploadFileUrl;
    private NkContactsVo nkContactsVo;
    private GeoPoint currentAddress;
    /**
     * Starts as an empty string rather than null. getAdCode therefore returns non-null until
     * someone calls setAdCode with null.
     */
    private String adCode = "";
    private ApifoxModel apifoxModel;
    private RealNameVo realNameVo;

    /**
     * Each setter stores the caller's list reference itself. Later changes the caller makes to
     * that list are visible through the matching getter.
     */
    private List<SysDictData> trailerCarClassificationData;
    private List<SysDictData> trailerCarTypeData;
    private List<SysDictData> powerTypeData;
    private List<SysDictData> realNameStatusData;
    private List<SysDictData> driverCarTypeData;
    private List<SysDictData> truckTypeData;

    private String aLiPayAuthCode;

    private AppBaseVo appBaseVo;

    private Message webSocketMessage;

    /**
     * Defaults before any setter runs: driverStatus false, backgroundLocation true,
     * oneLoginIdentifying false.
     */
    private boolean driverStatus = false;

    private boolean backgroundLocation = true;

    private boolean oneLoginIdentifying = false;


    /**
     * The unlocked first check skips synchronization once the instance exists. The second check
     * inside the lock stops two threads that both saw null from each creating an instance; without
     * it, one would overwrite the other's reference.
     */
    public static Data get() {
        if (data == null) {
            synchronized (Data.class) {
                if (data == null) {
                    data = new Data();
                }
            }
        }
        return data;
    }


    public int getRequestCode() {
        return requestCode;
    }

    public void setRequestCode(int requestCode) {
        this.requestCode = requestCode;
    }


    public int getResultCode() {
        return resultCode;
    }

    public void setResultCode(int resultCode) {
        this.resultCode = resultCode;
    }


    public Intent getRequestData() {
        return requestData;
    }

    public void setRequestData(Intent requestData) {
        this.requestData = requestData;
    }


    public String getLoginPhone() {
        return loginPhone;
    }

    public void setLoginPhone(String loginPhone) {
        this.loginPhone = loginPhone;
    }

    public String getMobileCode() {
        return mobileCode;
    }

    public void setMobileCode(String mobileCode) {
        this.mobileCode = mobileCode;
    }

    public String getOneLoginToken() {
        return oneLoginToken;
    }

    public void setOneLoginToken(String oneLoginToken) {
        this.oneLoginToken = oneLoginToken;
    }

    /**
     * Setter and getter names differ here (setOrderPrepareData and getOrderPrepareBean), but both
     * use the same orderPrepareBean field.
     */
    public void setOrderPrepareData(OrderPrepareBean orderPrepareBean) {
        this.orderPrepareBean = orderPrepareBean;
    }

    public OrderPrepareBean getOrderPrepareBean() {
        return orderPrepareBean;
    }

    public void setOrderPriceVo(OrderPriceVo orderPriceVo) {
        this.orderPriceVo = orderPriceVo;
    }

    public OrderPriceVo getOrderPriceVo() {
        return orderPriceVo;
    }

    public void setOrderListVo(OrderListVo orderListVo) {
        this.orderListVo = orderListVo;
    }

    public OrderListVo getOrderListVo() {
        return orderListVo;
    }

    public void setOrderDetail(OrderDetailsVo orderDetail) {
        this.orderDetail = orderDetail;
    }

    public OrderDetailsVo getOrderDetail() {
        return orderDetail;
    }

    public void setUploadFileUrl(String uploadFileUrl) {
        this.uploadFileUrl = uploadFileUrl;
    }

    public String getUploadFileUrl() {
        return uploadFileUrl;
    }

    /**
     * The setter is named setContacts while the getter is getNkContactsVo; both access
     * nkContactsVo.
     */
    public void setContacts(NkContactsVo nkContactsVo) {
        this.nkContactsVo = nkContactsVo;
    }

    public NkContactsVo getNkContactsVo() {
        return nkContactsVo;
    }



    public void setCurrentAddress(GeoPoint currentAddress) {
        this.currentAddress = currentAddress;
    }

    public GeoPoint getCurrentAddress() {
        return currentAddress;
    }

    public void setAdCode(String adCode) {
        this.adCode = adCode;
    }

    public String getAdCode() {
        return adCode;
    }


    public void setApifoxModel(ApifoxModel apifoxModel) {
        this.apifoxModel = apifoxModel;
    }

    public ApifoxModel getApifoxModel() {
        return apifoxModel;
    }

    /**
     * The setter is named setRealName while the getter is getRealNameVo; both access realNameVo.
     */
    public void setRealName(RealNameVo realNameVo) {
        this.realNameVo = realNameVo;
    }

    public RealNameVo getRealNameVo() {
        return realNameVo;
    }

    public void setTrailerCarClassificationData(List<SysDictData> trailerCarClassificationData) {
        this.trailerCarClassificationData = trailerCarClassificationData;
    }

    /**
     * Unlike the other getters, the six list getters run the stored field through
     * Null.compatNullList. Their setters still store the raw value, including null.
     */
    public List<SysDictData> getTrailerCarClassificationData() {
        return Null.compatNullList(trailerCarClassificationData);
    }

    public List<SysDictData> getTrailerCarTypeData() {
        return Null.compatNullList(trailerCarTypeData);
    }

    public void setTrailerCarTypeData(List<SysDictData> trailerCarTypeData) {
        this.trailerCarTypeData = trailerCarTypeData;
    }

    public List<SysDictData> getPowerTypeData() {
        return Null.compatNullList(powerTypeData);
    }

    public void setPowerTypeData(List<SysDictData> powerTypeData) {
        this.powerTypeData = powerTypeData;
    }

    public List<SysDictData> getRealNameStatusData() {
        return Null.compatNullList(realNameStatusData);
    }

    public void setRealNameStatusData(List<SysDictData> realNameStatusData) {
        this.realNameStatusData = realNameStatusData;
    }

    public List<SysDictData> getDriverCarTypeData() {
        return Null.compatNullList(driverCarTypeData);
    }

    public void setDriverCarTypeData(List<SysDictData> driverCarTypeData) {
        this.driverCarTypeData = driverCarTypeData;
    }

    public List<SysDictData> getTruckTypeData() {
        return Null.compatNullList(truckTypeData);
    }

    public void setTruckTypeData(List<SysDictData> truckTypeData) {
        this.truckTypeData = truckTypeData;
    }

    public void setALiPayAuthCode(String aLiPayAuthCode) {
        this.aLiPayAuthCode = aLiPayAuthCode;
    }

    public String getALiPayAuthCode() {
        return aLiPayAuthCode;
    }

    public void setAppBaseVo(AppBaseVo appBaseVo) {
        this.appBaseVo = appBaseVo;
    }

    public AppBaseVo getAppBaseVo() {
        return appBaseVo;
    }

    public void setWebSocketMessage(Message webSocketMessage) {
        this.webSocketMessage = webSocketMessage;
    }

    public Message getWebSocketMessage() {
        return webSocketMessage;
    }

    public boolean isDriverStatus() {
        return driverStatus;
    }

    public void setDriverStatus(boolean driverStatus) {
        this.driverStatus = driverStatus;
    }

    public void setBackgroundLocation(boolean backgroundLocation) {
        this.backgroundLocation = backgroundLocation;
    }

    public boolean isBackgroundLocation() {
        return backgroundLocation;
    }

    public void setOneLoginIdentifying(boolean oneLoginIdentifying) {
        this.oneLoginIdentifying = oneLoginIdentifying;
    }

    /**
     * Reads the same flag that setOneLoginIdentifying writes. It uses a get prefix, unlike the
     * is-prefixed getters for the other two booleans.
     */
    public boolean getOneLoginIdentifying() {
        return oneLoginIdentifying;
    }
}

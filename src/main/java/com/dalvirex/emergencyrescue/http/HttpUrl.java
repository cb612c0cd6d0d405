/*
 * Holds the endpoint URLs for the customer-facing app, built the same way as the driver list but
 * under /prod-api/app/ instead of /prod-api/driver/. The host is read once from the rescue.host
 * system property, with a built-in default, when the interface is first initialized, so setting
 * the property later has no effect. Several names match those in the driver interface yet resolve
 * to different paths, so the interface a caller imports decides which server module it reaches.
 */
package com.dalvirex.emergencyrescue.http;

public interface HttpUrl {
    String http="https://";
    String _ip = System.getProperty("rescue.host", "admin.emergency-rescue.example");
    String _domain = "https://"+_ip+"/prod-api";
    String _base = _domain+"/app/";

    String upload = _base+"file/upload";
    String getCustomer = _base+"file/getCustomer";
    // 字典接口
    String getDictList = _base+"file/getDictList";
    String getCityList = _base+"file/getCityList";
    String getRealName = _base+"secure/getRealName"; // 获取实名信息
    String getSheBeiList = _base+"secure/getSheBeiList"; // 获取个人设备信息
    String delShebei = _base+"secure/delShebei"; // 删除个人设备信息


    // 紧急联系人
    String getContactsList = _base+"secure/getContactsList"; // 获取紧急联系人列表
    String delContacts = _base+"secure/delContacts"; // 删除紧急联系人

    // 实名认证
    String addRealName = _base+"secure/addRealName";
    String updateTokenApp = _base+"login/updateTokenApp"; // 推送id上传
    String addContacts = _base+"secure/addContacts"; // 添加紧急联系人
    // 登录
    String oneClickLogin = _base+"login/oneClickLogin"; // 一键登陆
    String logout = _base+"login/logout"; // 登录退出
    String loginByCode = _base+"login/loginByCode"; // 用户登录（验证码）
    String sendAliyun = _base+"login/sendAliyun"; // 获取验证码

    // 个人信息
    String getUserInfo = _base+"person/getUserInfo";
    String updateUserInfo = _base+"person/updateUserInfo";
    String addFeedBack = _base+"person/addFeedBack"; // 提交意见反馈
    String buildZfb = _base+"person/buildZfb"; // 支付宝认证
    String addLogOff = _base+"person/addLogOff"; // 注销账号申请
    String updatePhone = _base+"person/updatePhone"; // 换绑手机号

    // 地图
    String aMapDistrict = "https://restapi.amap.com/v3/config/district";

    // 车辆管理
    String getPopularCarBrandList = _base+"car/getPopularCarBrandList"; // 获取热门品牌
    String getCarBrandList = _base+"car/getCarBrandList"; // 获取汽车品牌列表
    String getListByBarandId = _base+"car/getListByBarandId"; // 根据品牌ID获取型号列表
    String modifyCar = _base+"car/modifyCar"; // 修改车辆
    String getMyCarList = _base+"car/getMyCarList"; // 获取我的车辆列表
    String getMyCarDetails = _base+"car/getMyCarDetails"; // 获取我的车辆详情
    String delCar = _base+"car/delCar"; // 根据车辆ID删除车辆

    // 工单
    String getOrderPage = _base+"order/getOrderPage"; // 获取分页查询
    String getOrderDetails = _base+"order/getOrderDetails"; // 获取订单详情
    String getOrderComplaintDetails = _base+"order/getOrderComplaintDetails"; // 根据投诉ID获取详细信息
    String getFuelPriceList = _base+"order/getFuelPriceList"; // 获取油价
    /**
     * The path segment is CountPrice with a capital C, unlike the field name, and is sent exactly
     * as written.
     */
    String countPrice = _base+"order/CountPrice"; // 计算价格
    String addOrder = _base+"order/addOrder"; // 添加工单
    String immediatePayment = _base+"order/immediatePayment"; // 工单完成以后 立即支付
    String cancellationOrder = _base+"order/cancellationOrder"; // 取消订单
    String addComplaint = _base+"order/addComplaint"; // 订单投诉
    String delComplaint = _base+"order/delComplaint"; // 取消订单投诉
    String delOrder = _base+"order/delOrder"; // 删除订单

    /**
     * These five pages share the host-root path html5.html and differ only in the type query
     * value, 1 to 5; they sit outside /prod-api.
     */
    String html_yong_hu_xie_yi = http+_ip+"/html5.html?type=1";
    String html_yong_hu_yin_si_xie_yi = http+_ip+"/html5.html?type=2";
    String html_jiu_yuan_fu_wu = http+_ip+"/html5.html?type=3";
    String html_xin_xi_fu_wu = http+_ip+"/html5.html?type=4";
    String html_qi_che_fu_wu = http+_ip+"/html5.html?type=5";

}

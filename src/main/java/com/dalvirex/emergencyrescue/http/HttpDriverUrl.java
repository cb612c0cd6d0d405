/*
 * Holds the endpoint URLs the driver side of the app calls, all built from one host name. The host
 * comes from the JVM system property rescue.host, falling back to the built-in default. Each
 * driver endpoint is that host plus /prod-api/driver/ plus a module path such as login, order or
 * money. As interface constants these are public static final and computed when the interface is
 * first initialized, so the property must be set before any constant here is read.
 */
package com.dalvirex.emergencyrescue.http;

public interface HttpDriverUrl {
    String http="https://";
    String _ip = System.getProperty("rescue.host", "admin.emergency-rescue.example");
    String _domain = "https://"+_ip+"/prod-api";
    String _base = _domain+"/driver/";

    /**
     * Written with a fixed host and port 7777, so it does not change with rescue.host.
     */
    String webSocket = "wss://admin.emergency-rescue.example:7777/ws/";

    String getRealName = _base+"secure/getRealName"; // 获取实名信息
    String oneClickLogin = _base+"login/oneClickLogin"; // 一键登陆
    String loginByCode = _base+"login/loginByCode"; // 用户登录（验证码）
    String getCustomer = _base+"file/getCustomer"; // 获取服务热线电话
    String getUserInfo = _base+"person/getUserInfo"; // 获取司机信息
    String getDriverAuthentication = _base+"car/getDriverAuthentication"; // 获取司机认证信息
    String addRealName = _base+"secure/addRealName"; // 司机实名认证
    String addDriverAuthentication = _base+"car/addDriverAuthentication"; // 司机认证
    String getSheBeiList = _base+"secure/getSheBeiList"; // 获取司机设备
    String getContactsList = _base+"secure/getContactsList"; // 获取紧急联系人
    String updateTokenApp = _base+"login/updateTokenApp"; // 推送id更新
    String addContacts = _base+"secure/addContacts"; // 更新或新增
    String delShebei = _base+"secure/delShebei"; // 删除
    String delContacts = _base+"secure/delContacts"; // 删除
    String updateUserInfo = _base+"person/updateUserInfo"; // 修改
    String getPendingOrderList = _base+"order/getPendingOrderList"; // 获取个人待处理工单列表
    String getOrderDetails = _base+"order/getOrderDetails"; // 获取订单详情
    String getOrderComplaintDetails = _base+"order/getOrderComplaintDetails"; // 获取订单投诉详情
    String intervene = _base+"order/intervene"; // 确认接单
    String getMyMoneyInfo = _base+"money/getMyMoneyInfo"; // 获取我的收益 参数 司机
    String getMoneyLogList = _base+"money/getMoneyLogList"; // 获取分页查询 参数 司机
    String getMoneyByDate = _base+"money/getMoneyByDate"; // 获取年月
    String addWithdrawal = _base+"money/addWithdrawal"; // 申请提现
    /**
     * 文件上传
     */
    String upload = _base+"file/upload";

    String addFeedBack = _base+"person/addFeedBack"; // 提交意见反馈

    /**
     * Public AMap web-service address, independent of _ip.
     */
    String aMapDistrict = "https://restapi.amap.com/v3/config/district";
    String getDriverOrderPage = _base+"order/getDriverOrderPage"; // 订单分页信息
    String logout = _base+"login/logout"; // 登录退出
    String sendAliyun = _base+"login/sendAliyun"; // 获取验证码

    String buildZfb= _base+"person/buildZfb"; // 绑定支付宝
    String addLogOff = _base+"person/addLogOff"; // 注销账号申请
    String updatePhone = _base+"person/updatePhone"; // 换绑手机号

    String getDictList = http+_ip+"/prod-api/driver/file/getDictList";
    String completedOrder = http+_ip+"/prod-api/driver/order/completedOrder";
    String receivingOrder = http+_ip+"/prod-api/driver/order/receivingOrder";
    String arriveSite = http+_ip+"/prod-api/driver/order/arriveSite";
    String driverCancellationOrder = http+_ip+"/prod-api/driver/order/driverCancellationOrder";
    String driverRefusalOfOrder = http+_ip+"/prod-api/driver/order/driverRefusalOfOrder";
    String updateComplaint = http+_ip+"/prod-api/driver/order/updateComplaint";
    String getStationList = http+_ip+"/prod-api/driver/rescue/getStationList";
    String sceneImage = http+_ip+"/prod-api/driver/order/sceneImage";//现场图片
}

/*
 * Holds app-wide constants: login secret strings, three ARGB colour ints, the titles and texts of
 * the permission explanation and denial messages, and two role flags. The location explanation
 * text is picked from isUser once, when the class is first initialised, so it stays fixed after
 * that.
 */
package com.dalvirex.emergencyrescue.common;

public class Common {
    public final static String userOneLoginSecret = "YOUR_USER_ONE_LOGIN_SECRET";
    public final static String driverOneLoginSecret = "YOUR_DRIVER_ONE_LOGIN_SECRET";
    /**
     * Colours are packed ARGB ints with 0xff as the alpha byte; unlike the strings these are not
     * final, so any code can reassign them at runtime.
     */
    public static int theme = 0xff4296ff;
    public static int red = 0xfff7140b;
    public static int white = 0xffffffff;

    /*权限用途提示*/
    public final static String LocationDialogTitle="位置权限使用说明";
    public final static String LocationDialogContent= isUser() ?
            "用于发布订单时，用于更快发布信息，帮助你在发布信息中展示位置，不授权该权限影响app正常使用"
            : "用于接收订单和接单过程中，向你推荐附近的相关订单，或帮助你在订单中展示位置，不授权该权限影响app正常使用";
    public final static String NotificationsDialogTitle="通知权限使用说明";
    public final static String NotificationsDialogContent="用于接收订单状态或平台通知，不授权该权限不影响app正常使用";
    public final static String CameraDialogTitle="摄像头权限使用说明";
    public final static String CameraDialogContent="用于发布订单或者信息提交中，用于添加更多信息，帮助你在发布信息中展示，不授权该权限影响app正常使用";
    public final static String CameraDenied="您已拒绝摄像头权限，无法使用相关功能，请在设置中打开";
    public final static String LocationDenied="您已拒绝定位权限，无法使用地图相关功能，请在设置中打开";
    public final static String ImageCameraDenied = "您已拒绝摄像头和读取图片权限，无法使用相关功能，请在设置中打开";
    public final static String ImageDenied = "您已拒绝读取图片权限，无法使用相关功能，请在设置中打开";
    public final static String ImageCameraDialogTitle="权限使用说明";
    public final static String ImageDialogTitle="读取内容权限使用说明";
    public final static String ImageCameraDialogContent="用于发布订单或者信息提交中，用于添加更多信息，帮助你在发布信息中展示，不授权该权限影响app正常使用";
    public final static String ImageDialogContent="用于发布订单或者信息提交中，用于添加更多信息，帮助你在发布信息中展示，不授权该权限影响app正常使用";

    /**
     * Both flags return constants and must stay opposite. Changing them only affects
     * LocationDialogContent after the class is initialised again.
     */
    public static boolean isUser(){
        return true;
    }
    public static boolean isDriver(){
        return false;
    }

}

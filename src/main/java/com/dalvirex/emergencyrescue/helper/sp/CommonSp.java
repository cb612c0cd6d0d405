/*
 * Keeps app-wide settings in one Android SharedPreferences file: the user-agreement flag, a
 * notification id, the push registration id and one flag per denied permission kind. A lazily
 * created singleton from get() is the only instance. Each accessor pairs a key constant with the
 * base class put/get helpers and returns a fixed default when the key was never written.
 */
package com.dalvirex.emergencyrescue.helper.sp;

import android.content.Context;
import android.content.SharedPreferences;

import com.build.base.utils.BaseSharedPreferences;
import com.dalvirex.emergencyrescue.common.BaseApp;

public class CommonSp extends BaseSharedPreferences {

        /**
         * These key strings are what the device stores, so changing a value here leaves data saved
         * under the old key unread, and the matching getter falls back to its default.
         */
        private final String user_agreement = "user_agreement";
        private final String common_post_notifications = "common_post_notifications";
        private final String common_push_registration_id = "common_push_registration_id";
        private final String location_denied = "location_denied";
        private final String call_phone_denied = "call_phone_denied";
        private final String background_location_denied = "background_location_denied";
        private final String camera_denied = "camera_denied";
        private final String image_denied = "image_denied";
        private final String image_camera_denied = "image_camera_denied";

    private CommonSp () {
    }
    /**
     * Created on the first get() call; the private constructor leaves get() as the only way to
     * obtain it.
     */
    private static CommonSp common;
    public static CommonSp get() {
        if (common == null){
            // The null check is repeated inside the lock so two threads that both saw null before
            // locking do not each build an instance.
            synchronized(CommonSp.class){
                if(common == null) {
                    common = new CommonSp();
                }
            }
        }
        return common;
    }
    /**
     * 设置用户协议
     * @param agreement
     */
    public void setUserAgreement(boolean agreement) {
        putBool(user_agreement,agreement);
    }

    /**
     * 获取用户协议
     * @return
     */
    public boolean getUserAgreement(){
        return getBool(user_agreement,false);
    }

    /**
     * 设置通知的id
     * @param notifications
     */
    public CommonSp setNotifications(int notifications){
        putInt(common_post_notifications,notifications);
        return this;
    }

    /**
     * 获取通知的id
     * @return
     */
    public int getNotifications(){
        return getInt(common_post_notifications,0);
    }

    /**
     * 设置推送的id
     * @param id 推送id
     * @return this
     */
    public CommonSp setPushRegistrationId(String id){
        putString(common_push_registration_id,id);
        return this;
    }

    /**
     * 获取推送的id
     * @return id
     */
    public String getPushRegistrationId(){
        // Returns the empty string, not null, when no id has been stored.
        return getString(common_push_registration_id,"");
    }


    @Override
    public SharedPreferences getSharedPreference() {
        return BaseApp.getInstance().getSharedPreferences("common_data",Context.MODE_PRIVATE);
    }

    /**
     * Denial flags default to false, so a permission never asked about reads the same as one not
     * denied; the pairs below follow the same pattern.
     */
    public void setLocationDenied(boolean denied) {
        putBool(location_denied,denied);
    }

    public boolean getLocationDenied(){
        return getBool(location_denied,false);
    }

    public void setCallPhoneDenied(boolean denied) {
        putBool(call_phone_denied,denied);
    }

    public boolean getCallPhoneDenied(){
        return getBool(call_phone_denied,false);
    }

    public void setBackgroundLocationDenied(boolean denied) {
        putBool(background_location_denied,denied);
    }

    public boolean getBackgroundLocationDenied(){
        return getBool(background_location_denied,false);
    }

    public void setCameraDenied(boolean denied) {
        putBool(camera_denied,denied);
    }

    public boolean getCameraDenied(){
        return getBool(camera_denied,false);
    }

    public void setImageDenied(boolean denied) {
        putBool(image_denied,denied);
    }

    public boolean getImageDenied(){
        return getBool(image_denied,false);
    }

    public void setImageCameraDenied(boolean denied) {
        putBool(image_camera_denied,denied);
    }

    public boolean getImageCameraDenied(){
        return getBool(image_camera_denied,false);
    }
}

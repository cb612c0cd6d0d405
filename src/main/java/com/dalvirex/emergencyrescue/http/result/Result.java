/*
 * Base reply shape with a status code and message; subclasses add the data field.
 */
package com.dalvirex.emergencyrescue.http.result;

// 接口返回: code 200 为成功
public class Result {
    private int code;
    private String msg;

    public boolean isSuccess() {
        // Any other code counts as failure, including the default 0 of a reply parsed without a
        // code.
        return code == 200;
    }

    public int getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }

    @Override
    public String toString() {
        return "Result{code=" + code + ", msg='" + msg + "'}";
    }
}

/*
 * Reply shape for a single payload of type T next to the inherited code and message.
 */
package com.dalvirex.emergencyrescue.http.result;

public class ObjResult<T> extends Result {
    private T data;

    public T getData() {
        return data;
    }
}

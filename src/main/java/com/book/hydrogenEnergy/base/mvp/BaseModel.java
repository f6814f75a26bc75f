/*
 * Carries the three parts of every API answer; BaseObserver reads code to choose between onSuccess
 * and the error path.
 */
package com.book.hydrogenEnergy.base.mvp;

/**
 * The envelope every API answer comes in: a result code, a message and the data.
 */
public class BaseModel<T> {

    /**
     * 200 (BaseObserver.SUCCESS_CODE) means success; any other value sends msg to onError.
     */
    private int code;
    private String msg;
    private T data;

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public T getData() {
        return data;
    }

    public void setData(T data) {
        this.data = data;
    }
}

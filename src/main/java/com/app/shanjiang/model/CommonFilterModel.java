/*
 * Pairs any value of type T with a chosen flag, so a list of options can record which entries are
 * selected.
 */
package com.app.shanjiang.model;

public class CommonFilterModel<T> {

    private T data;

    private boolean isChoose;

    public T getData() {
        return data;
    }

    public void setData(T data) {
        this.data = data;
    }

    public boolean isChoose() {
        return isChoose;
    }

    public void setChoose(boolean choose) {
        isChoose = choose;
    }
}

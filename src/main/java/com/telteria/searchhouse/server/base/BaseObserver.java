/*
 * Turns a BaseResponse stream into two callbacks for subclasses: onSuccess when State is 0, and
 * onFailure for any other State or for a transport error. A loading dialog is shown on subscribe
 * and dismissed before any result is handed on, but only when a Context was supplied.
 */
package com.telteria.searchhouse.server.base;

import android.content.Context;

import com.telteria.searchhouse.R;
import com.telteria.searchhouse.custom.LoadingDialog;
import com.telteria.searchhouse.server.exception.ExceptionHandle;
import com.telteria.searchhouse.server.exception.ResponseThrowable;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

/**
 * 自定义Observer
 */
public abstract class BaseObserver<T> implements Observer<BaseResponse<T>> {

    protected Context mContext;
    private LoadingDialog mLoadingDialog;

    public BaseObserver(Context context) {
        this.mContext = context;
    }

    /**
     * Leaves mContext null, so onStart and onEnd skip the dialog entirely.
     */
    public BaseObserver() {
        super();
    }


    @Override
    public void onSubscribe(Disposable d) {
        onStart();
    }

    @Override
    public void onNext(BaseResponse<T> baseResponse) {
        // Dismissing first means the dialog is already gone when onSuccess or onFailure runs.
        onEnd();
        if (baseResponse.getState() == 0) {
            //请求成功
            onSuccess(baseResponse, baseResponse.getData());
        } else {
            onFailure(baseResponse, new ResponseThrowable(baseResponse.getMessage(), baseResponse.getState()));
        }
    }

    @Override
    public void onError(Throwable e) {
        onEnd();
        ResponseThrowable responseThrowable;
        // Only Exceptions go through ExceptionHandle; anything else, such as an Error, becomes
        // code 1000 and is passed on with a null response.
        if (e instanceof Exception) {
            responseThrowable = ExceptionHandle.handleException(e);
        } else {
            responseThrowable = new ResponseThrowable(e, 1000);
        }
        onFailure(null, responseThrowable);
    }

    protected void onStart() {
        if(mContext == null) return ;

        // Built once and reused on any later subscribe.
        if (mLoadingDialog == null) {
            mLoadingDialog = new LoadingDialog(mContext, R.style.trans_bg_dialog);
        }
        mLoadingDialog.show();
    }

    protected void onEnd() {
        if (mLoadingDialog != null && mContext != null) {
            mLoadingDialog.dismiss();
        }
    }

    protected abstract void onSuccess(BaseResponse<T> baseResponse, T t);

    protected abstract void onFailure(BaseResponse<T> baseResponse, ResponseThrowable throwable);

    @Override
    public void onComplete() {

    }
}

/*
 * Pairs each IAP failure with a fixed int code and a Chinese message, the same shape as the
 * errorCode and errorMessage of IAPIDelegate.onProductPurchaseFail.
 */
package com.belvalix.iap;

public enum IAPErrorCode {
    /**
     * Unknown uses -1, which lies outside the codes 1 to 6 of the named failures.
     */
    Unknown(-1, "未知错误"),
    NotReady(1, "IAP未就绪"),
    ProductNotExist(2, "商品不存在"),
    UserCancel(3, "用户取消购买"),
    Pending(4, "付款未完成"),
    BillingError(5, "计费服务不可用"),
    FlowStartError(6, "购买流程启动失败");

    private final int errorCode;
    private final String errorMsg;

    IAPErrorCode(int errorCode, String errorMsg) {
        this.errorCode = errorCode;
        this.errorMsg = errorMsg;
    }

    public int getErrorCode() {
        return errorCode;
    }

    public String getErrorMsg() {
        return errorMsg;
    }
}

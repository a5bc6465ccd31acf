/*
 * Common envelope for server replies, filled by Gson from the Result, Reason and ErrorCode keys,
 * with subclasses exposing their payload through getData.
 */
package com.tormefen.baselib.data.base;

import com.google.gson.annotations.SerializedName;

public abstract class BaseResponse<T> {
     @SerializedName("Result")
     protected int sResult = 0;
     @SerializedName("Reason")
     protected String sReason = null;
     @SerializedName("ErrorCode")
     protected int errorCode;

     public boolean isSuccessful() {
          // Any nonzero Result counts as success, and 0 as failure.
          return sResult != 0;
     }

     public abstract T getData();

     public String getReason() {
          return sReason;
     }

     public int getErrorCode() {
          return errorCode;
     }

     public void setReason(String reason) {
          sReason = reason;
     }
}

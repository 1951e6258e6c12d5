/*
 * Gson target for an error body's "name" and "message" keys; the no-argument constructor presets
 * both so a missing key leaves a string rather than null.
 */
package ru.lorvatix.data.remote.dto;

import com.google.gson.annotations.SerializedName;

public class ErrorResponse {

  @SerializedName("name")
  public final String errorName;

  @SerializedName("message")
  public final String errorMessage;

  public ErrorResponse() {
    this.errorName = "";
    this.errorMessage = "";
  }

  public final String getErrorMessage() {
    return errorMessage;
  }

  public final String getErrorName() {
    return errorName;
  }

}

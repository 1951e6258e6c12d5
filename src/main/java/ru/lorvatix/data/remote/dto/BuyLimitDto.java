/*
 * Carries the two integers from the JSON keys "total" and "min" as final fields, returned
 * unchanged by the getters with no range checks.
 */
package ru.lorvatix.data.remote.dto;

import com.google.gson.annotations.SerializedName;

public final class BuyLimitDto {

  @SerializedName("total")
  public final int total;

  @SerializedName("min")
  public final int min;

  public BuyLimitDto(int total, int min) {
    this.total = total;
    this.min = min;
  }

  public final int getMin() {
    return min;
  }

  public final int getTotal() {
    return total;
  }
}

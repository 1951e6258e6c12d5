/*
 * Holds one integer from the JSON key "type"; nothing here restricts or interprets its range.
 */
package ru.lorvatix.data.remote.dto;

import com.google.gson.annotations.SerializedName;

public final class AppUpdatePriorityDto {

  @SerializedName("type")
  public final int type;

  public AppUpdatePriorityDto(int type) {
    this.type = type;
  }

  public final int getType() {
    return type;
  }
}

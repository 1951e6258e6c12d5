/*
 * Immutable holder for one answer parsed from JSON, pairing its numeric id with its text through
 * the Gson key mappings.
 */
package ru.lorvatix.data.remote.dto;

import com.google.gson.annotations.SerializedName;

public final class AnswerDto {

  @SerializedName("id")
  public final long id;

  @SerializedName("text")
  public final String text;

  public AnswerDto(long id, String text) {
    this.id = id;
    this.text = text;
  }

  public final long getId() {
    return id;
  }

  public final String getText() {
    return text;
  }
}

/*
 * Mutable Gson target for one drug record, where each field maps to a snake_case JSON key and the
 * field initializers set what remains when a key is absent. Gson builds it through the implicit
 * no-argument constructor. So id and categoryId start at -1 and instructions at an empty list
 * before parsed values overwrite them. The getters and setters read and write the public fields
 * directly, with no validation, so any caller can change a parsed record afterwards.
 */
package ru.lorvatix.data.remote.dto;

import com.google.gson.annotations.SerializedName;

import java.util.List;

import kotlin.collections.EmptyList;

public final class DrugDto {

  /**
   * Starts at -1 so a record whose JSON lacks the key can be told apart from a real id of 0;
   * categoryId below follows the same rule.
   */
  @SerializedName("id")
  public long id = -1;

  @SerializedName("category_id")
  public long categoryId = -1;

  @SerializedName("name")
  public String name;

  @SerializedName("basic_property")
  public String basicProperty;

  @SerializedName("release_form")
  public String releaseForm;

  @SerializedName("active_substance")
  public String activeSubstance;

  @SerializedName("prescription_needed")
  public boolean prescriptionNeeded;

  /**
   * Defaults to Kotlin's shared read-only EmptyList, so callers get a non-null list when the key
   * is absent, but a JSON null or a null setter argument replaces it with null.
   */
  @SerializedName("instructions")
  public List<DrugInstructionDto> instructions = EmptyList.INSTANCE;

  @SerializedName("image")
  public String imageUrl;

  @SerializedName("analogs_count")
  public int analogsCount;

  /**
   * Boxed so an absent or null price stays null, unlike analogsCount, which falls back to 0 when
   * its key is missing.
   */
  @SerializedName("price")
  public Integer price;

  @SerializedName("favorite")
  public boolean favorite;

  public final long getId() {
    return id;
  }

  public final void setId(final long id) {
    this.id = id;
  }

  public final long getCategoryId() {
    return categoryId;
  }

  public final void setCategoryId(final long categoryId) {
    this.categoryId = categoryId;
  }

  public final String getName() {
    return name;
  }

  public final void setName(final String name) {
    this.name = name;
  }

  public final String getBasicProperty() {
    return basicProperty;
  }

  public final void setBasicProperty(final String basicProperty) {
    this.basicProperty = basicProperty;
  }

  public final String getReleaseForm() {
    return releaseForm;
  }

  public final void setReleaseForm(final String releaseForm) {
    this.releaseForm = releaseForm;
  }

  public final String getActiveSubstance() {
    return activeSubstance;
  }

  public final void setActiveSubstance(final String activeSubstance) {
    this.activeSubstance = activeSubstance;
  }

  public final boolean getPrescriptionNeeded() {
    return prescriptionNeeded;
  }

  public final void setPrescriptionNeeded(final boolean prescriptionNeeded) {
    this.prescriptionNeeded = prescriptionNeeded;
  }

  public final List<DrugInstructionDto> getInstructions() {
    return instructions;
  }

  public final void setInstructions(final List<DrugInstructionDto> instructions) {
    this.instructions = instructions;
  }

  public final String getImageUrl() {
    return imageUrl;
  }

  public final void setImageUrl(final String imageUrl) {
    this.imageUrl = imageUrl;
  }

  public final int getAnalogsCount() {
    return analogsCount;
  }

  public final void setAnalogsCount(final int analogsCount) {
    this.analogsCount = analogsCount;
  }

  public final Integer getPrice() {
    return price;
  }

  public final void setPrice(final Integer price) {
    this.price = price;
  }

  public final boolean getFavorite() {
    return favorite;
  }

  public final void setFavorite(final boolean favorite) {
    this.favorite = favorite;
  }
}

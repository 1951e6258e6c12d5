/*
 * Each constant carries a lowercase string in value; e.g. DRUG holds drug.
 */
package app.content.repository;

/**
 * The supported content type.
 */
public enum ContentType {
  DRUG("drug"),
  SYMPTOM("symptom"),
  ARTICLE("article"),
  ALL("all");

  public final String value;

  ContentType(String value) {
    this.value = value;
  }
}

/*
 * Enum of five machine-learning feature kinds, with no fields or behavior.
 */
package mlkit.feature;

public enum MlFeature {
  FACE_DETECTION,
  SMART_REPLY,
  TRANSLATE,
  ENTITY_EXTRACTION,
  TOXICITY_DETECTION;
}

/*
 * Reordering or inserting constants changes their ordinal() values and values() order.
 */
package barcode;

/** Barcode format values. */
public enum BarcodeLogFormat {
  UNRECOGNIZED,
  CODE_128,
  CODE_39,
  CODE_93,
  CODABAR,
  DATA_MATRIX,
  EAN_13,
  EAN_8,
  ITF,
  QR_CODE,
  UPC_A,
  UPC_E,
  PDF417,
  AZTEC,
  DATABAR,
  TEZ_CODE
}

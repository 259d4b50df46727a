/*
 * Plain enum with three constants, NETWORK, DISC_CACHE and MEMORY_CACHE, and no fields or methods.
 */
package app.stream;

public enum DataSource { NETWORK, DISC_CACHE, MEMORY_CACHE }

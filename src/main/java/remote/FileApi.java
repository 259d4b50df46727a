package remote;

/**
 * Retrofit service of the file host (the "retrofit_file" Retrofit in NetworkModule). No endpoint
 * of it is called yet.
 */
public interface FileApi {
}

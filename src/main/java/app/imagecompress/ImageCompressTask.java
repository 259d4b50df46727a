package app.imagecompress;

import java.io.File;
import java.io.IOException;
import java.util.concurrent.Callable;

import io.reactivex.Flowable;

public final class ImageCompressTask implements Callable {
   public final ImageCompressor compressor;
   public final File source;
   public final String name;

   public ImageCompressTask(ImageCompressor compressor, File source, String name) {
      this.compressor = compressor;
      this.source = source;
      this.name = name;
   }

   @Override
   public final Object call() throws Exception {
      // An IOException from compressTo is returned as Flowable.error rather than thrown; any other
      // exception propagates out of call.
      try{
         File file = this.compressor.compressTo(this.source, this.name);
         // On success the written file is wrapped in Flowable.just.
         return Flowable.just(file);
      } catch (IOException e) {
         return Flowable.error(e);
      }
   }
}

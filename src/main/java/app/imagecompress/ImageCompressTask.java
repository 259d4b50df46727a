package app.imagecompress;

import java.io.File;
import java.io.IOException;
import java.util.concurrent.Callable;

import ye.f_2;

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
      // An IOException from compressTo is returned wrapped in hf.c_2 rather than thrown; any other
      // exception propagates out of call.
      try{
         File file = this.compressor.compressTo(this.source, this.name);
         int sharedValue = f_2.o;
         ef.b_2.a_2 helper = ef.b_2.a;
         // On success the written file is wrapped in hf.f_2.
         return new hf.f_2<>(file);
      } catch (IOException e) {
         int sharedValue = f_2.o;
         ef.b_2.a_2 helper = ef.b_2.a;

         ef.a_2.v_2 err = ef.a_2.a;
         ef.a_2.w_2 iterable = new ef.a_2.w_2<>(e);
         hf.c_2 ex = new hf.c_2(iterable, 1);
         return ex;
      }
   }
}

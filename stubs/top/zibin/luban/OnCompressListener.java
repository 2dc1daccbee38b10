// Stand-in for Luban (top.zibin.luban), which no registry serves: told of each file's compression.
package top.zibin.luban;

import java.io.File;

public interface OnCompressListener {
    void onStart();

    void onSuccess(File file);

    void onError(Throwable e);
}

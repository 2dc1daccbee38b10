/*
 * Package editor calls: create a package, edit one by id, load the background images to choose from.
 */
package app.archives.contract;

import com.talletra.goddess.base.BasePresenter;

public interface PackageContract extends BasePresenter {
    void requestPackage(String name, String background);

    void requestPackageById(long categoryId, String name, String background);

    void loadUserPackages();
}

/*
 * View model that owns a LocalPrefsStorage and turns each setIncludeTax call into a
 * CheapestTimeInfoViewModel$setIncludeTax$1 block passed to f_2.g0 along with t_2.k(this).
 */
package dk.selvelix.sharedUi.taxInfoScreen;

import androidx.lifecycle.t_2;

import base.BaseViewModel;

import dk.selvelix.coreStorage.data.modelStorage.LocalPrefsStorage;

import on.f_2;

public final class CheapestTimeInfoViewModel extends BaseViewModel {
    public final LocalPrefsStorage storage;

    public CheapestTimeInfoViewModel(LocalPrefsStorage storage) {
        this.storage = storage;
    }

    /**
     * The block receives this view model, which gives it the storage, together with includeTax.
     */
    public final void setIncludeTax(boolean includeTax) {
        f_2.g0(t_2.k(this), null, null, new CheapestTimeInfoViewModel$setIncludeTax$1(this, includeTax, null), 3);
    }
}

/*
 * One collector class serves the two flows of the pin code screen. Both branches read the view
 * model's pinCodeType and act only for Login or Setup. The real work is delegated to
 * PinCodeViewModel and its stores. When a delegated call suspends, invoke returns
 * COROUTINE_SUSPENDED so the collecting coroutine suspends too; otherwise it returns Unit.
 */
package pincode;

import auth.AuthResult;
import auth.ErrorResult;
import auth.PinStorage;
import auth.SuccessResult;
import collector.Callback;
import coroutine.Continuation;
import dk.selvelix.featureLogin.domain.component.LoginComponent;
import dk.selvelix.featureLogin.ui.pincode.PinCodeType;
import dk.selvelix.featureLogin.ui.pincode.PinCodeViewModel;
import iterables.CollectionSizes;
import java.util.ArrayList;
import java.util.Objects;
import kotlin.collections.CollectionsKt;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.text.StringsKt;
import lang.Unit;
import app.pincode.PinCode;
import app.pincode.PinCodeStore;

/**
 * Flow collector of the pin code screen; label 0 handles authentication results,
 * any other label handles entered pin codes.
 */
public final class PinCodeFlowCollector implements Callback {

    public final int label;
    public final PinCodeViewModel viewModel;

    public PinCodeFlowCollector(PinCodeViewModel viewModel, int label) {
        this.label = label;
        this.viewModel = viewModel;
    }

    @Override
    public Object invoke(Object value, Continuation continuation) {
        Object result = Unit.INSTANCE;
        switch (label) {
            case 0: {
                AuthResult authResult = (AuthResult) value;
                PinCodeType type = viewModel.pinCodeType;

                if (type instanceof PinCodeType.Login) {
                    // For Login, only SuccessResult does anything; every other result leaves the
                    // digits untouched.
                    if (Objects.equals(authResult, SuccessResult.INSTANCE)) {
                        // After a successful login, the stored PIN is read directly from
                        // PinStorage's encrypted preferences. The casts require the login
                        // component's pinStore to be a PinStorage.
                        String storedPin = ((PinStorage) ((LoginComponent) viewModel.loginComponent).pinStore)
                                .encryptedPrefs.getString("pin_code", null);
                        if (storedPin != null) {
                            PinCodeStore store = (PinCodeStore) viewModel.pinCodeStore;
                            ArrayList digits = store.digits;
                            // Clearing first makes the stored PIN replace the current digits
                            // rather than extend them.
                            digits.clear();
                            // Example: "1, 2, 3, 4" splits on commas and trims to ["1", "2", "3",
                            // "4"]; an empty string yields one empty entry.
                            Iterable parts = StringsKt.split(storedPin, new String[]{","});
                            ArrayList trimmed = new ArrayList<>(CollectionSizes.sizeOrDefault(parts, 10));
                            for (String part : (Iterable<String>) parts) {
                                trimmed.add(StringsKt.trim(part).toString());
                            }
                            digits.addAll(trimmed);
                            // The store is notified once, after the whole list has been replaced.
                            store.notifyDigitsChanged();
                        }
                    }
                } else if (type instanceof PinCodeType.Setup && !Objects.equals(authResult, ErrorResult.INSTANCE)) {
                    // Setup reaches here for any result except ErrorResult; without a selected
                    // PIN, nothing happens.
                    PinCode selectedPin = viewModel.selectedPin;
                    if (selectedPin != null) {
                        // The flag is true only for SuccessResult, so CancelledResult or
                        // ClosedResult finish setup with false. The selected PIN's digits are
                        // joined into one string.
                        Object setupResult = viewModel.finishPinSetup(Objects.equals(authResult, SuccessResult.INSTANCE),
                                CollectionsKt.joinToString(selectedPin.digits, null, null, null, null, 63), continuation);
                        // Only the suspension marker is passed up; any other return value is
                        // replaced by Unit.
                        if (setupResult == CoroutineSingletons.COROUTINE_SUSPENDED) {
                            result = setupResult;
                        }
                    }
                }
                return result;
            }
            default: {
                PinCode pinCode = (PinCode) value;
                PinCodeType type = viewModel.pinCodeType;
                Object eventResult;

                if (type instanceof PinCodeType.Login) {
                    eventResult = PinCodeViewModel.onLoginPinCodeEvents(viewModel, pinCode, continuation);
                } else {
                    // Pin codes arriving under any type other than Login or Setup are consumed
                    // without action.
                    if (!(type instanceof PinCodeType.Setup)) {
                        return result;
                    }
                    // No selected PIN means this is the first entry; otherwise it is the repeat
                    // entry that confirms the first.
                    if (viewModel.selectedPin == null) {
                        eventResult = PinCodeViewModel.onSetupPinCodeEvent(viewModel, pinCode, continuation);
                    } else {
                        eventResult = PinCodeViewModel.onSetupRepeatPinCodeEvent(viewModel, pinCode, continuation);
                    }
                }
                return eventResult == CoroutineSingletons.COROUTINE_SUSPENDED ? eventResult : result;
            }
        }
    }
}

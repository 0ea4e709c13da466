package fido.parcel;

import android.accounts.Account;
import android.app.PendingIntent;
import android.os.Bundle;
import android.os.IBinder;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.Feature;
import com.google.android.gms.common.api.Scope;
import com.google.android.gms.common.internal.GetServiceRequest;
import com.google.android.gms.fido.common.Transport;
import com.google.android.gms.fido.fido2.api.common.AuthenticationExtensions;
import com.google.android.gms.fido.fido2.api.common.AuthenticationExtensionsClientOutputs;
import com.google.android.gms.fido.fido2.api.common.AuthenticationExtensionsCredPropsOutputs;
import com.google.android.gms.fido.fido2.api.common.AuthenticatorAssertionResponse;
import com.google.android.gms.fido.fido2.api.common.AuthenticatorAttestationResponse;
import com.google.android.gms.fido.fido2.api.common.AuthenticatorErrorResponse;
import com.google.android.gms.fido.fido2.api.common.AuthenticatorSelectionCriteria;
import com.google.android.gms.fido.fido2.api.common.FidoAppIdExtension;
import com.google.android.gms.fido.fido2.api.common.GoogleThirdPartyPaymentExtension;
import com.google.android.gms.fido.fido2.api.common.PublicKeyCredential;
import com.google.android.gms.fido.fido2.api.common.PublicKeyCredentialCreationOptions;
import com.google.android.gms.fido.fido2.api.common.PublicKeyCredentialDescriptor;
import com.google.android.gms.fido.fido2.api.common.PublicKeyCredentialParameters;
import com.google.android.gms.fido.fido2.api.common.PublicKeyCredentialRpEntity;
import com.google.android.gms.fido.fido2.api.common.PublicKeyCredentialUserEntity;
import com.google.android.gms.fido.fido2.api.common.TokenBinding;
import com.google.android.gms.fido.fido2.api.common.UserVerificationMethodExtension;
import com.google.android.gms.fido.fido2.api.common.UvmEntries;
import com.google.android.gms.fido.fido2.api.common.UvmEntry;
import com.google.android.gms.fido.fido2.api.common.zzab;
import com.google.android.gms.fido.fido2.api.common.zzad;
import com.google.android.gms.fido.fido2.api.common.zzag;
import com.google.android.gms.fido.fido2.api.common.zzai;
import com.google.android.gms.fido.fido2.api.common.zzax;
import com.google.android.gms.fido.fido2.api.common.zzay;
import com.google.android.gms.fido.fido2.api.common.zzf;
import com.google.android.gms.fido.fido2.api.common.zzh;
import com.google.android.gms.fido.fido2.api.common.zzq;
import com.google.android.gms.fido.fido2.api.common.zzs;
import com.google.android.gms.fido.fido2.api.common.zzu;
import com.google.android.gms.fido.fido2.api.common.zzz;

import androidx.lifecycle.t_2;
import util.DispatcherProvider;

import java.util.ArrayList;

/**
 * Parcelable creator shared by several safe-parcelable classes; {@link #type} selects which one is built.
 */
public final class ParcelCreator implements Parcelable.Creator
{
    public final int type;

    public ParcelCreator(int type) {
        this.type = type;
    }

    public static void writeServiceRequest(GetServiceRequest getServiceRequest, Parcel parcel, int flags) {
        // Opens the object header; the returned position is used to close it at the end.
        int start = t_2.P(parcel, 20293);
        t_2.H(parcel, 1, getServiceRequest.d);
        t_2.H(parcel, 2, getServiceRequest.e);
        t_2.H(parcel, 3, getServiceRequest.k);
        t_2.K(parcel, 4, getServiceRequest.n);
        IBinder binder = getServiceRequest.p;
        if (binder != null) {
            int binderStart = t_2.P(parcel, 5);
            parcel.writeStrongBinder(binder);
            t_2.Q(parcel, binderStart);
        }
        t_2.L(parcel, 6, getServiceRequest.q, flags);
        t_2.F(parcel, 7, getServiceRequest.r);
        t_2.J(parcel, 8, getServiceRequest.t, flags);
        t_2.L(parcel, 10, getServiceRequest.x, flags);
        t_2.L(parcel, 11, getServiceRequest.y, flags);
        t_2.E(parcel, 12, getServiceRequest.F);
        t_2.H(parcel, 13, getServiceRequest.G);
        t_2.E(parcel, 14, getServiceRequest.H);
        t_2.K(parcel, 15, getServiceRequest.I);
        t_2.Q(parcel, start);
    }

    @Override
    public final Object createFromParcel(final Parcel parcel) {
        final int type = this.type;
        byte[] firstBytes = null;
        byte[] secondBytes = null;
        byte[] thirdBytes = null;
        byte[] fourthBytes = null;
        byte[] fifthBytes = null;
        String text = null;
        boolean flag = false;
        switch (type) {
            default: {
                final int end = DispatcherProvider.validateObjectHeader(parcel);
                long longValue = 0L;
                byte[] firstArray = null;
                byte[] secondArray = null;
                byte[] thirdArray = null;
                while (parcel.dataPosition() < end) {
                    final int header = parcel.readInt();
                    switch ((char)header) {
                        default: {
                            DispatcherProvider.skipUnknownField(parcel, header);
                            continue;
                        }
                        case 4: {
                            thirdArray = DispatcherProvider.createByteArray(parcel, header);
                            continue;
                        }
                        case 3: {
                            secondArray = DispatcherProvider.createByteArray(parcel, header);
                            continue;
                        }
                        case 2: {
                            firstArray = DispatcherProvider.createByteArray(parcel, header);
                            continue;
                        }
                        case 1: {
                            longValue = DispatcherProvider.readLong(parcel, header);
                            continue;
                        }
                    }
                }
                DispatcherProvider.ensureAtEnd(parcel, end);
                return new zzq(longValue, firstArray, secondArray, thirdArray);
            }
            case 28: {
                final int end = DispatcherProvider.validateObjectHeader(parcel);
                String attachment = null;
                Boolean requireResidentKey = null;
                String residentKey = null;
                while (parcel.dataPosition() < end) {
                    final int header = parcel.readInt();
                    switch ((char)header) {
                        default: {
                            DispatcherProvider.skipUnknownField(parcel, header);
                            continue;
                        }
                        case 5: {
                            residentKey = DispatcherProvider.createString(parcel, header);
                            continue;
                        }
                        case 4: {
                            text = DispatcherProvider.createString(parcel, header);
                            continue;
                        }
                        case 3: {
                            final int size = DispatcherProvider.readSize(parcel, header);
                            if (size == 0) {
                                requireResidentKey = null;
                                continue;
                            }
                            DispatcherProvider.checkSize(parcel, size, 4);
                            requireResidentKey = parcel.readInt() != 0;
                            continue;
                        }
                        case 2: {
                            attachment = DispatcherProvider.createString(parcel, header);
                            continue;
                        }
                    }
                }
                DispatcherProvider.ensureAtEnd(parcel, end);
                return new AuthenticatorSelectionCriteria(attachment, requireResidentKey, text, residentKey);
            }
            case 27: {
                final int end = DispatcherProvider.validateObjectHeader(parcel);
                String errorMessage = null;
                int errorCode = 0;
                int internalErrorCode = 0;
                while (parcel.dataPosition() < end) {
                    final int header = parcel.readInt();
                    final char field = (char)header;
                    if (field != '\u0002') {
                        if (field != '\u0003') {
                            if (field != '\u0004') {
                                DispatcherProvider.skipUnknownField(parcel, header);
                            }
                            else {
                                internalErrorCode = DispatcherProvider.readInt(parcel, header);
                            }
                        }
                        else {
                            errorMessage = DispatcherProvider.createString(parcel, header);
                        }
                    }
                    else {
                        errorCode = DispatcherProvider.readInt(parcel, header);
                    }
                }
                DispatcherProvider.ensureAtEnd(parcel, end);
                return new AuthenticatorErrorResponse(errorMessage, errorCode, internalErrorCode);
            }
            case 26: {
                final int end = DispatcherProvider.validateObjectHeader(parcel);
                String[] strings = null;
                while (parcel.dataPosition() < end) {
                    final int header = parcel.readInt();
                    final char field = (char)header;
                    if (field != '\u0002') {
                        if (field != '\u0003') {
                            if (field != '\u0004') {
                                if (field != '\u0005') {
                                    DispatcherProvider.skipUnknownField(parcel, header);
                                }
                                else {
                                    final int size = DispatcherProvider.readSize(parcel, header);
                                    final int dataPosition = parcel.dataPosition();
                                    if (size == 0) {
                                        strings = null;
                                        continue;
                                    }
                                    strings = parcel.createStringArray();
                                    parcel.setDataPosition(dataPosition + size);
                                }
                            }
                            else {
                                thirdBytes = DispatcherProvider.createByteArray(parcel, header);
                            }
                        }
                        else {
                            secondBytes = DispatcherProvider.createByteArray(parcel, header);
                        }
                    }
                    else {
                        firstBytes = DispatcherProvider.createByteArray(parcel, header);
                    }
                }
                DispatcherProvider.ensureAtEnd(parcel, end);
                return new AuthenticatorAttestationResponse(firstBytes, secondBytes, thirdBytes, strings);
            }
            case 25: {
                final int end = DispatcherProvider.validateObjectHeader(parcel);
                while (parcel.dataPosition() < end) {
                    final int header = parcel.readInt();
                    final char field = (char)header;
                    if (field != '\u0002') {
                        if (field != '\u0003') {
                            if (field != '\u0004') {
                                if (field != '\u0005') {
                                    if (field != '\u0006') {
                                        DispatcherProvider.skipUnknownField(parcel, header);
                                    }
                                    else {
                                        fifthBytes = DispatcherProvider.createByteArray(parcel, header);
                                    }
                                }
                                else {
                                    fourthBytes = DispatcherProvider.createByteArray(parcel, header);
                                }
                            }
                            else {
                                thirdBytes = DispatcherProvider.createByteArray(parcel, header);
                            }
                        }
                        else {
                            secondBytes = DispatcherProvider.createByteArray(parcel, header);
                        }
                    }
                    else {
                        firstBytes = DispatcherProvider.createByteArray(parcel, header);
                    }
                }
                DispatcherProvider.ensureAtEnd(parcel, end);
                return new AuthenticatorAssertionResponse(firstBytes, secondBytes, thirdBytes, fourthBytes, fifthBytes);
            }
            case 24: {
                final int end = DispatcherProvider.validateObjectHeader(parcel);
                byte[] bytes = null;
                while (parcel.dataPosition() < end) {
                    final int header = parcel.readInt();
                    final char field = (char)header;
                    if (field != '\u0001') {
                        if (field != '\u0002') {
                            DispatcherProvider.skipUnknownField(parcel, header);
                        }
                        else {
                            bytes = DispatcherProvider.createByteArray(parcel, header);
                        }
                    }
                    else {
                        flag = DispatcherProvider.readBoolean(parcel, header);
                    }
                }
                DispatcherProvider.ensureAtEnd(parcel, end);
                return new zzh(bytes, flag);
            }
            case 23: {
                final int end = DispatcherProvider.validateObjectHeader(parcel);
                byte[] otherBytes = null;
                while (parcel.dataPosition() < end) {
                    final int header = parcel.readInt();
                    final char field = (char)header;
                    if (field != '\u0001') {
                        if (field != '\u0002') {
                            DispatcherProvider.skipUnknownField(parcel, header);
                        }
                        else {
                            otherBytes = DispatcherProvider.createByteArray(parcel, header);
                        }
                    }
                    else {
                        firstBytes = DispatcherProvider.createByteArray(parcel, header);
                    }
                }
                DispatcherProvider.ensureAtEnd(parcel, end);
                return new zzf(firstBytes, otherBytes);
            }
            case 22: {
                final int end = DispatcherProvider.validateObjectHeader(parcel);
                while (parcel.dataPosition() < end) {
                    final int header = parcel.readInt();
                    if ((char)header != '\u0001') {
                        DispatcherProvider.skipUnknownField(parcel, header);
                    }
                    else {
                        flag = DispatcherProvider.readBoolean(parcel, header);
                    }
                }
                DispatcherProvider.ensureAtEnd(parcel, end);
                return new AuthenticationExtensionsCredPropsOutputs(flag);
            }
            case 21: {
                final int end = DispatcherProvider.validateObjectHeader(parcel);
                FidoAppIdExtension fidoAppIdExtension = null;
                zzs zzsExtension = null;
                UserVerificationMethodExtension userVerificationMethodExtension = null;
                zzz zzzExtension = null;
                zzab zzabExtension = null;
                zzad zzadExtension = null;
                zzu zzuExtension = null;
                zzag zzagExtension = null;
                GoogleThirdPartyPaymentExtension googleThirdPartyPaymentExtension = null;
                zzai zzaiExtension = null;
                while (parcel.dataPosition() < end) {
                    final int header = parcel.readInt();
                    switch ((char)header) {
                        default: {
                            DispatcherProvider.skipUnknownField(parcel, header);
                            continue;
                        }
                        case 11: {
                            zzaiExtension = (zzai) DispatcherProvider.createParcelable(parcel, header, zzai.CREATOR);
                            continue;
                        }
                        case 10: {
                            googleThirdPartyPaymentExtension = (GoogleThirdPartyPaymentExtension) DispatcherProvider.createParcelable(parcel, header, GoogleThirdPartyPaymentExtension.CREATOR);
                            continue;
                        }
                        case 9: {
                            zzagExtension = (zzag) DispatcherProvider.createParcelable(parcel, header, zzag.CREATOR);
                            continue;
                        }
                        case 8: {
                            zzuExtension = (zzu) DispatcherProvider.createParcelable(parcel, header, zzu.CREATOR);
                            continue;
                        }
                        case 7: {
                            zzadExtension = (zzad) DispatcherProvider.createParcelable(parcel, header, zzad.CREATOR);
                            continue;
                        }
                        case 6: {
                            zzabExtension = (zzab) DispatcherProvider.createParcelable(parcel, header, zzab.CREATOR);
                            continue;
                        }
                        case 5: {
                            zzzExtension = (zzz) DispatcherProvider.createParcelable(parcel, header, zzz.CREATOR);
                            continue;
                        }
                        case 4: {
                            userVerificationMethodExtension = (UserVerificationMethodExtension) DispatcherProvider.createParcelable(parcel, header, UserVerificationMethodExtension.CREATOR);
                            continue;
                        }
                        case 3: {
                            zzsExtension = (zzs) DispatcherProvider.createParcelable(parcel, header, zzs.CREATOR);
                            continue;
                        }
                        case 2: {
                            fidoAppIdExtension = (FidoAppIdExtension) DispatcherProvider.createParcelable(parcel, header, FidoAppIdExtension.CREATOR);
                            continue;
                        }
                    }
                }
                DispatcherProvider.ensureAtEnd(parcel, end);
                return new AuthenticationExtensions(fidoAppIdExtension, zzsExtension, userVerificationMethodExtension, zzzExtension, zzabExtension, zzadExtension, zzuExtension, zzagExtension, googleThirdPartyPaymentExtension, zzaiExtension);
            }
            case 20: {
                final int end = DispatcherProvider.validateObjectHeader(parcel);
                zzf zzfOutput = null;
                zzh zzhOutput = null;
                AuthenticationExtensionsCredPropsOutputs authenticationExtensionsCredPropsOutputs = null;
                UvmEntries uvmEntries = null;
                while (parcel.dataPosition() < end) {
                    final int header = parcel.readInt();
                    final char field = (char)header;
                    if (field != '\u0001') {
                        if (field != '\u0002') {
                            if (field != '\u0003') {
                                if (field != '\u0004') {
                                    DispatcherProvider.skipUnknownField(parcel, header);
                                }
                                else {
                                    zzhOutput = (zzh) DispatcherProvider.createParcelable(parcel, header, zzh.CREATOR);
                                }
                            }
                            else {
                                authenticationExtensionsCredPropsOutputs = (AuthenticationExtensionsCredPropsOutputs) DispatcherProvider.createParcelable(parcel, header, AuthenticationExtensionsCredPropsOutputs.CREATOR);
                            }
                        }
                        else {
                            zzfOutput = (zzf) DispatcherProvider.createParcelable(parcel, header, zzf.CREATOR);
                        }
                    }
                    else {
                        uvmEntries = (UvmEntries) DispatcherProvider.createParcelable(parcel, header, UvmEntries.CREATOR);
                    }
                }
                DispatcherProvider.ensureAtEnd(parcel, end);
                return new AuthenticationExtensionsClientOutputs(uvmEntries, zzfOutput, authenticationExtensionsCredPropsOutputs, zzhOutput);
            }
            case 19: {
                final int end = DispatcherProvider.validateObjectHeader(parcel);
                int userVerificationMethod = 0;
                short matcherProtectionType = 0;
                short keyProtectionType = 0;
                while (parcel.dataPosition() < end) {
                    final int header = parcel.readInt();
                    final char field = (char)header;
                    if (field != '\u0001') {
                        if (field != '\u0002') {
                            if (field != '\u0003') {
                                DispatcherProvider.skipUnknownField(parcel, header);
                            }
                            else {
                                DispatcherProvider.checkHeaderSize(parcel, header, 4);
                                matcherProtectionType = (short)parcel.readInt();
                            }
                        }
                        else {
                            DispatcherProvider.checkHeaderSize(parcel, header, 4);
                            keyProtectionType = (short)parcel.readInt();
                        }
                    }
                    else {
                        userVerificationMethod = DispatcherProvider.readInt(parcel, header);
                    }
                }
                DispatcherProvider.ensureAtEnd(parcel, end);
                return new UvmEntry(userVerificationMethod, keyProtectionType, matcherProtectionType);
            }
            case 18: {
                final int end = DispatcherProvider.validateObjectHeader(parcel);
                ArrayList entries = null;
                while (parcel.dataPosition() < end) {
                    final int header = parcel.readInt();
                    if ((char)header != '\u0001') {
                        DispatcherProvider.skipUnknownField(parcel, header);
                    }
                    else {
                        entries = DispatcherProvider.createTypedList(parcel, header, UvmEntry.CREATOR);
                    }
                }
                DispatcherProvider.ensureAtEnd(parcel, end);
                return new UvmEntries(entries);
            }
            case 17: {
                // This type is written as a plain string rather than a safe-parcelable object.
                final String string = parcel.readString();
                try {
                    return zzay.zza(string);
                }
                catch (zzax e) {
                    throw new RuntimeException(e);
                }
            }
            case 16: {
                final int end = DispatcherProvider.validateObjectHeader(parcel);
                while (parcel.dataPosition() < end) {
                    final int header = parcel.readInt();
                    if ((char)header != '\u0001') {
                        DispatcherProvider.skipUnknownField(parcel, header);
                    }
                    else {
                        flag = DispatcherProvider.readBoolean(parcel, header);
                    }
                }
                DispatcherProvider.ensureAtEnd(parcel, end);
                return new UserVerificationMethodExtension(flag);
            }
            case 15: {
                final int end = DispatcherProvider.validateObjectHeader(parcel);
                String status = null;
                String tokenBindingId = null;
                while (parcel.dataPosition() < end) {
                    final int header = parcel.readInt();
                    final char field = (char)header;
                    if (field != '\u0002') {
                        if (field != '\u0003') {
                            DispatcherProvider.skipUnknownField(parcel, header);
                        }
                        else {
                            tokenBindingId = DispatcherProvider.createString(parcel, header);
                        }
                    }
                    else {
                        status = DispatcherProvider.createString(parcel, header);
                    }
                }
                DispatcherProvider.ensureAtEnd(parcel, end);
                return new TokenBinding(status, tokenBindingId);
            }
            case 14: {
                final int end = DispatcherProvider.validateObjectHeader(parcel);
                String icon = null;
                String name = null;
                String displayName = null;
                while (parcel.dataPosition() < end) {
                    final int header = parcel.readInt();
                    final char field = (char)header;
                    if (field != '\u0002') {
                        if (field != '\u0003') {
                            if (field != '\u0004') {
                                if (field != '\u0005') {
                                    DispatcherProvider.skipUnknownField(parcel, header);
                                }
                                else {
                                    displayName = DispatcherProvider.createString(parcel, header);
                                }
                            }
                            else {
                                icon = DispatcherProvider.createString(parcel, header);
                            }
                        }
                        else {
                            name = DispatcherProvider.createString(parcel, header);
                        }
                    }
                    else {
                        firstBytes = DispatcherProvider.createByteArray(parcel, header);
                    }
                }
                DispatcherProvider.ensureAtEnd(parcel, end);
                return new PublicKeyCredentialUserEntity(firstBytes, name, icon, displayName);
            }
            case 13: {
                final int end = DispatcherProvider.validateObjectHeader(parcel);
                String icon = null;
                String name = null;
                while (parcel.dataPosition() < end) {
                    final int header = parcel.readInt();
                    final char field = (char)header;
                    if (field != '\u0002') {
                        if (field != '\u0003') {
                            if (field != '\u0004') {
                                DispatcherProvider.skipUnknownField(parcel, header);
                            }
                            else {
                                icon = DispatcherProvider.createString(parcel, header);
                            }
                        }
                        else {
                            name = DispatcherProvider.createString(parcel, header);
                        }
                    }
                    else {
                        text = DispatcherProvider.createString(parcel, header);
                    }
                }
                DispatcherProvider.ensureAtEnd(parcel, end);
                return new PublicKeyCredentialRpEntity(text, name, icon);
            }
            case 12: {
                final int end = DispatcherProvider.validateObjectHeader(parcel);
                String credentialType = null;
                Integer algorithm = null;
                while (parcel.dataPosition() < end) {
                    final int header = parcel.readInt();
                    final char field = (char)header;
                    if (field != '\u0002') {
                        if (field != '\u0003') {
                            DispatcherProvider.skipUnknownField(parcel, header);
                        }
                        else {
                            final int size = DispatcherProvider.readSize(parcel, header);
                            if (size == 0) {
                                algorithm = null;
                                continue;
                            }
                            DispatcherProvider.checkSize(parcel, size, 4);
                            algorithm = parcel.readInt();
                        }
                    }
                    else {
                        credentialType = DispatcherProvider.createString(parcel, header);
                    }
                }
                DispatcherProvider.ensureAtEnd(parcel, end);
                return new PublicKeyCredentialParameters(credentialType, algorithm);
            }
            case 11: {
                final int end = DispatcherProvider.validateObjectHeader(parcel);
                String descriptorType = null;
                ArrayList transports = null;
                while (parcel.dataPosition() < end) {
                    final int header = parcel.readInt();
                    final char field = (char)header;
                    if (field != '\u0002') {
                        if (field != '\u0003') {
                            if (field != '\u0004') {
                                DispatcherProvider.skipUnknownField(parcel, header);
                            }
                            else {
                                transports = DispatcherProvider.createTypedList(parcel, header, Transport.CREATOR);
                            }
                        }
                        else {
                            firstBytes = DispatcherProvider.createByteArray(parcel, header);
                        }
                    }
                    else {
                        descriptorType = DispatcherProvider.createString(parcel, header);
                    }
                }
                DispatcherProvider.ensureAtEnd(parcel, end);
                return new PublicKeyCredentialDescriptor(descriptorType, firstBytes, transports);
            }
            case 10: {
                final int end = DispatcherProvider.validateObjectHeader(parcel);
                String attachment = null;
                byte[] rawId = null;
                AuthenticationExtensionsClientOutputs authenticationExtensionsClientOutputs = null;
                AuthenticatorErrorResponse authenticatorErrorResponse = null;
                AuthenticatorAssertionResponse authenticatorAssertionResponse = null;
                AuthenticatorAttestationResponse authenticatorAttestationResponse = null;
                String id = null;
                String credentialType = null;
                while (parcel.dataPosition() < end) {
                    final int header = parcel.readInt();
                    switch ((char)header) {
                        default: {
                            DispatcherProvider.skipUnknownField(parcel, header);
                            continue;
                        }
                        case 8: {
                            attachment = DispatcherProvider.createString(parcel, header);
                            continue;
                        }
                        case 7: {
                            authenticationExtensionsClientOutputs = (AuthenticationExtensionsClientOutputs) DispatcherProvider.createParcelable(parcel, header, AuthenticationExtensionsClientOutputs.CREATOR);
                            continue;
                        }
                        case 6: {
                            authenticatorErrorResponse = (AuthenticatorErrorResponse) DispatcherProvider.createParcelable(parcel, header, AuthenticatorErrorResponse.CREATOR);
                            continue;
                        }
                        case 5: {
                            authenticatorAssertionResponse = (AuthenticatorAssertionResponse) DispatcherProvider.createParcelable(parcel, header, AuthenticatorAssertionResponse.CREATOR);
                            continue;
                        }
                        case 4: {
                            authenticatorAttestationResponse = (AuthenticatorAttestationResponse) DispatcherProvider.createParcelable(parcel, header, AuthenticatorAttestationResponse.CREATOR);
                            continue;
                        }
                        case 3: {
                            rawId = DispatcherProvider.createByteArray(parcel, header);
                            continue;
                        }
                        case 2: {
                            credentialType = DispatcherProvider.createString(parcel, header);
                            continue;
                        }
                        case 1: {
                            id = DispatcherProvider.createString(parcel, header);
                            continue;
                        }
                    }
                }
                DispatcherProvider.ensureAtEnd(parcel, end);
                return new PublicKeyCredential(id, credentialType, rawId, authenticatorAttestationResponse, authenticatorAssertionResponse, authenticatorErrorResponse, authenticationExtensionsClientOutputs, attachment);
            }
            case 9: {
                final int end = DispatcherProvider.validateObjectHeader(parcel);
                String attestationPreference = null;
                ArrayList excludeList = null;
                Integer requestId = null;
                TokenBinding tokenBinding = null;
                AuthenticationExtensions authenticationExtensions = null;
                byte[] challenge = null;
                PublicKeyCredentialRpEntity publicKeyCredentialRpEntity = null;
                PublicKeyCredentialUserEntity publicKeyCredentialUserEntity = null;
                AuthenticatorSelectionCriteria authenticatorSelectionCriteria = null;
                ArrayList parameters = null;
                Double timeoutSeconds = null;
                while (parcel.dataPosition() < end) {
                    final int header = parcel.readInt();
                    switch ((char)header) {
                        default: {
                            DispatcherProvider.skipUnknownField(parcel, header);
                            continue;
                        }
                        case 11: {
                            attestationPreference = DispatcherProvider.createString(parcel, header);
                            continue;
                        }
                        case 10: {
                            tokenBinding = (TokenBinding) DispatcherProvider.createParcelable(parcel, header, TokenBinding.CREATOR);
                            continue;
                        }
                        case 9: {
                            final int size = DispatcherProvider.readSize(parcel, header);
                            if (size == 0) {
                                requestId = null;
                                continue;
                            }
                            DispatcherProvider.checkSize(parcel, size, 4);
                            requestId = parcel.readInt();
                            continue;
                        }
                        case 8: {
                            authenticatorSelectionCriteria = (AuthenticatorSelectionCriteria) DispatcherProvider.createParcelable(parcel, header, AuthenticatorSelectionCriteria.CREATOR);
                            continue;
                        }
                        case 7: {
                            excludeList = DispatcherProvider.createTypedList(parcel, header, PublicKeyCredentialDescriptor.CREATOR);
                            continue;
                        }
                        case 6: {
                            final int size = DispatcherProvider.readSize(parcel, header);
                            if (size == 0) {
                                timeoutSeconds = null;
                                continue;
                            }
                            DispatcherProvider.checkSize(parcel, size, 8);
                            timeoutSeconds = parcel.readDouble();
                            continue;
                        }
                        case 5: {
                            parameters = DispatcherProvider.createTypedList(parcel, header, PublicKeyCredentialParameters.CREATOR);
                            continue;
                        }
                        case 4: {
                            challenge = DispatcherProvider.createByteArray(parcel, header);
                            continue;
                        }
                        case 3: {
                            publicKeyCredentialUserEntity = (PublicKeyCredentialUserEntity) DispatcherProvider.createParcelable(parcel, header, PublicKeyCredentialUserEntity.CREATOR);
                            continue;
                        }
                        case 2: {
                            publicKeyCredentialRpEntity = (PublicKeyCredentialRpEntity) DispatcherProvider.createParcelable(parcel, header, PublicKeyCredentialRpEntity.CREATOR);
                            continue;
                        }
                        case 12: {
                            authenticationExtensions = (AuthenticationExtensions) DispatcherProvider.createParcelable(parcel, header, AuthenticationExtensions.CREATOR);
                            continue;
                        }
                    }
                }
                DispatcherProvider.ensureAtEnd(parcel, end);
                return new PublicKeyCredentialCreationOptions(publicKeyCredentialRpEntity, publicKeyCredentialUserEntity, challenge, parameters, timeoutSeconds, excludeList, authenticatorSelectionCriteria, requestId, tokenBinding, attestationPreference, authenticationExtensions);
            }
            case 8: {
                final int end = DispatcherProvider.validateObjectHeader(parcel);
            readLoop:
                while (true) {
                    byte[][] arrays = null;
                    while (parcel.dataPosition() < end) {
                        final int header = parcel.readInt();
                        if ((char)header != '\u0001') {
                            DispatcherProvider.skipUnknownField(parcel, header);
                        }
                        else {
                            final int size = DispatcherProvider.readSize(parcel, header);
                            final int dataPosition = parcel.dataPosition();
                            if (size == 0) {
                                // An empty field resets the arrays to null.
                                continue readLoop;
                            }
                            final int count = parcel.readInt();
                            arrays = new byte[count][];
                            for (int i = 0; i < count; ++i) {
                                arrays[i] = parcel.createByteArray();
                            }
                            parcel.setDataPosition(dataPosition + size);
                        }
                    }
                    DispatcherProvider.ensureAtEnd(parcel, end);
                    return new zzai(arrays);
                }
            }
            case 7: {
                final int end = DispatcherProvider.validateObjectHeader(parcel);
                while (parcel.dataPosition() < end) {
                    final int header = parcel.readInt();
                    if ((char)header != '\u0001') {
                        DispatcherProvider.skipUnknownField(parcel, header);
                    }
                    else {
                        text = DispatcherProvider.createString(parcel, header);
                    }
                }
                DispatcherProvider.ensureAtEnd(parcel, end);
                return new zzag(text);
            }
            case 6: {
                final int end = DispatcherProvider.validateObjectHeader(parcel);
                while (parcel.dataPosition() < end) {
                    final int header = parcel.readInt();
                    if ((char)header != '\u0001') {
                        DispatcherProvider.skipUnknownField(parcel, header);
                    }
                    else {
                        flag = DispatcherProvider.readBoolean(parcel, header);
                    }
                }
                DispatcherProvider.ensureAtEnd(parcel, end);
                return new GoogleThirdPartyPaymentExtension(flag);
            }
            case 5: {
                final int end = DispatcherProvider.validateObjectHeader(parcel);
                while (parcel.dataPosition() < end) {
                    final int header = parcel.readInt();
                    if ((char)header != '\u0001') {
                        DispatcherProvider.skipUnknownField(parcel, header);
                    }
                    else {
                        flag = DispatcherProvider.readBoolean(parcel, header);
                    }
                }
                DispatcherProvider.ensureAtEnd(parcel, end);
                return new zzad(flag);
            }
            case 4: {
                final int end = DispatcherProvider.validateObjectHeader(parcel);
                long value = 0L;
                while (parcel.dataPosition() < end) {
                    final int header = parcel.readInt();
                    if ((char)header != '\u0001') {
                        DispatcherProvider.skipUnknownField(parcel, header);
                    }
                    else {
                        value = DispatcherProvider.readLong(parcel, header);
                    }
                }
                DispatcherProvider.ensureAtEnd(parcel, end);
                return new zzab(value);
            }
            case 3: {
                final int end = DispatcherProvider.validateObjectHeader(parcel);
                while (parcel.dataPosition() < end) {
                    final int header = parcel.readInt();
                    if ((char)header != '\u0001') {
                        DispatcherProvider.skipUnknownField(parcel, header);
                    }
                    else {
                        flag = DispatcherProvider.readBoolean(parcel, header);
                    }
                }
                DispatcherProvider.ensureAtEnd(parcel, end);
                return new zzz(flag);
            }
            case 2: {
                final int end = DispatcherProvider.validateObjectHeader(parcel);
                String name = null;
                int oldVersion = 0;
                long version = -1L;
                while (parcel.dataPosition() < end) {
                    final int header = parcel.readInt();
                    final char field = (char)header;
                    if (field != '\u0001') {
                        if (field != '\u0002') {
                            if (field != '\u0003') {
                                DispatcherProvider.skipUnknownField(parcel, header);
                            }
                            else {
                                version = DispatcherProvider.readLong(parcel, header);
                            }
                        }
                        else {
                            oldVersion = DispatcherProvider.readInt(parcel, header);
                        }
                    }
                    else {
                        name = DispatcherProvider.createString(parcel, header);
                    }
                }
                DispatcherProvider.ensureAtEnd(parcel, end);
                return new Feature(name, oldVersion, version);
            }
            case 1: {
                final int end = DispatcherProvider.validateObjectHeader(parcel);
                String message = null;
                PendingIntent pendingIntent = null;
                int versionCode = 0;
                int statusCode = 0;
                while (parcel.dataPosition() < end) {
                    final int header = parcel.readInt();
                    final char field = (char)header;
                    if (field != '\u0001') {
                        if (field != '\u0002') {
                            if (field != '\u0003') {
                                if (field != '\u0004') {
                                    DispatcherProvider.skipUnknownField(parcel, header);
                                }
                                else {
                                    message = DispatcherProvider.createString(parcel, header);
                                }
                            }
                            else {
                                pendingIntent = (PendingIntent) DispatcherProvider.createParcelable(parcel, header, PendingIntent.CREATOR);
                            }
                        }
                        else {
                            statusCode = DispatcherProvider.readInt(parcel, header);
                        }
                    }
                    else {
                        versionCode = DispatcherProvider.readInt(parcel, header);
                    }
                }
                DispatcherProvider.ensureAtEnd(parcel, end);
                return new ConnectionResult(versionCode, statusCode, pendingIntent, message);
            }
            case 0:
                break;
        }
        final int end = DispatcherProvider.validateObjectHeader(parcel);
        Scope[] scopes = GetServiceRequest.J;
        Bundle bundle = new Bundle();
        Feature[] defaultFeatures = GetServiceRequest.K;
        Feature[] apiFeatures = defaultFeatures;
        int version = 0;
        int serviceId = 0;
        int clientVersion = 0;
        boolean supportsConnectionInfo = false;
        int apiVersion = 0;
        boolean requestingTelemetry = false;
        String callingPackage = null;
        String attributionTag = null;
        IBinder binder = null;
        Account account = null;
        while (parcel.dataPosition() < end) {
            final int header = parcel.readInt();
            switch ((char)header) {
                default: {
                    DispatcherProvider.skipUnknownField(parcel, header);
                    continue;
                }
                case 15: {
                    attributionTag = DispatcherProvider.createString(parcel, header);
                    continue;
                }
                case 14: {
                    requestingTelemetry = DispatcherProvider.readBoolean(parcel, header);
                    continue;
                }
                case 13: {
                    apiVersion = DispatcherProvider.readInt(parcel, header);
                    continue;
                }
                case 12: {
                    supportsConnectionInfo = DispatcherProvider.readBoolean(parcel, header);
                    continue;
                }
                case 11: {
                    apiFeatures = (Feature[]) DispatcherProvider.createTypedArray(parcel, header, Feature.CREATOR);
                    continue;
                }
                case 10: {
                    defaultFeatures = (Feature[]) DispatcherProvider.createTypedArray(parcel, header, Feature.CREATOR);
                    continue;
                }
                case 8: {
                    account = (Account) DispatcherProvider.createParcelable(parcel, header, Account.CREATOR);
                    continue;
                }
                case 7: {
                    bundle = DispatcherProvider.createBundle(parcel, header);
                    continue;
                }
                case 6: {
                    scopes = (Scope[]) DispatcherProvider.createTypedArray(parcel, header, Scope.CREATOR);
                    continue;
                }
                case 5: {
                    final int size = DispatcherProvider.readSize(parcel, header);
                    final int dataPosition = parcel.dataPosition();
                    if (size == 0) {
                        binder = null;
                        continue;
                    }
                    binder = parcel.readStrongBinder();
                    parcel.setDataPosition(dataPosition + size);
                    continue;
                }
                case 4: {
                    callingPackage = DispatcherProvider.createString(parcel, header);
                    continue;
                }
                case 3: {
                    clientVersion = DispatcherProvider.readInt(parcel, header);
                    continue;
                }
                case 2: {
                    serviceId = DispatcherProvider.readInt(parcel, header);
                    continue;
                }
                case 1: {
                    version = DispatcherProvider.readInt(parcel, header);
                    continue;
                }
            }
        }
        DispatcherProvider.ensureAtEnd(parcel, end);
        return new GetServiceRequest(version, serviceId, clientVersion, callingPackage, binder, scopes, bundle, account, defaultFeatures, apiFeatures, supportsConnectionInfo, apiVersion, requestingTelemetry, attributionTag);
    }
    
    @Override
    public final Object[] newArray(final int n) {
        switch (this.type) {
            default: {
                return new zzq[n];
            }
            case 28: {
                return new AuthenticatorSelectionCriteria[n];
            }
            case 27: {
                return new AuthenticatorErrorResponse[n];
            }
            case 26: {
                return new AuthenticatorAttestationResponse[n];
            }
            case 25: {
                return new AuthenticatorAssertionResponse[n];
            }
            case 24: {
                return new zzh[n];
            }
            case 23: {
                return new zzf[n];
            }
            case 22: {
                return new AuthenticationExtensionsCredPropsOutputs[n];
            }
            case 21: {
                return new AuthenticationExtensions[n];
            }
            case 20: {
                return new AuthenticationExtensionsClientOutputs[n];
            }
            case 19: {
                return new UvmEntry[n];
            }
            case 18: {
                return new UvmEntries[n];
            }
            case 17: {
                return new zzay[n];
            }
            case 16: {
                return new UserVerificationMethodExtension[n];
            }
            case 15: {
                return new TokenBinding[n];
            }
            case 14: {
                return new PublicKeyCredentialUserEntity[n];
            }
            case 13: {
                return new PublicKeyCredentialRpEntity[n];
            }
            case 12: {
                return new PublicKeyCredentialParameters[n];
            }
            case 11: {
                return new PublicKeyCredentialDescriptor[n];
            }
            case 10: {
                return new PublicKeyCredential[n];
            }
            case 9: {
                return new PublicKeyCredentialCreationOptions[n];
            }
            case 8: {
                return new zzai[n];
            }
            case 7: {
                return new zzag[n];
            }
            case 6: {
                return new GoogleThirdPartyPaymentExtension[n];
            }
            case 5: {
                return new zzad[n];
            }
            case 4: {
                return new zzab[n];
            }
            case 3: {
                return new zzz[n];
            }
            case 2: {
                return new Feature[n];
            }
            case 1: {
                return new ConnectionResult[n];
            }
            case 0: {
                return new GetServiceRequest[n];
            }
        }
    }
}

/*
 * Expresses a minimum firmware version as a device requirement built from a major and minor number
 * with micro fixed at 0. describe puts the name and that version into a message, and isSatisfiedBy
 * accepts firmware that compares at or above it, or any firmware whose major is 0.
 */
package app.yubikey;

import firmware.FirmwareVersion;

import java.util.Arrays;

import requirement.DeviceRequirement;

public final class YubiKeyVersionRequirement extends DeviceRequirement {
    public final FirmwareVersion minVersion;

    public YubiKeyVersionRequirement(String name, int major, int minor) {
        // Passes 4 and the name to DeviceRequirement; describe later reads name from that
        // superclass.
        super(4, name);
        // The micro component is always 0, so a requirement of (5, 2) is checked against 5.2.0.
        minVersion = new FirmwareVersion(FirmwareVersion.toComponent(major), FirmwareVersion.toComponent(minor), FirmwareVersion.toComponent(0));
    }

    @Override
    public final String describe() {
        Object[] objArr = new Object[2];
        objArr[0] = (String) this.name;
        objArr[1] = this.minVersion;
        // Arrays.copyOf only duplicates the two-element argument array, so a name of Foo with
        // 5.2.0 yields Foo requires YubiKey followed by the version text and or later.
        String format = String.format("%s requires YubiKey %s or later", Arrays.copyOf(objArr, 2));
        return format;
    }

    @Override
    public final boolean isSatisfiedBy(FirmwareVersion firmwareVersion) {
        // A major version of 0 always satisfies the requirement
        if (firmwareVersion.major == 0) {
            return true;
        }
        FirmwareVersion required = this.minVersion;
        // Passes when compare returns 0 or more against the required major, minor and micro, so
        // firmware equal to the minimum is accepted.
        if (firmwareVersion.compare(required.major, required.minor, required.micro) >= 0) {
            return true;
        }
        return false;
    }
}

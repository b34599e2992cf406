/*
 * Converts DeviceDescription.DeviceName to and from a one-element structure whose element 0, named
 * name, carries the name string. encode writes getName at index 0. deserialize reads indices until
 * -1, keeps the string returned by m, and builds a new DeviceName only if index 0 appeared.
 */
package com.bitmovin.player.core.serialization;

import com.bitmovin.player.api.DeviceDescription;

import unnamed.c72;
import unnamed.hi1;
import unnamed.i11;
import unnamed.j24;
import unnamed.k11;
import unnamed.n81;
import unnamed.p79;
import unnamed.s47;
import unnamed.uf0;
import unnamed.um7;
import unnamed.w26;

public final class DeviceNameSerializer implements j24 {
    public static final DeviceNameSerializer INSTANCE = new DeviceNameSerializer();
    private static final w26 descriptor;

    private DeviceNameSerializer() {
    }

    @Override
    public DeviceDescription.DeviceName deserialize(hi1 decoder) {
        s47 descriptor = this.getDescriptor();
        i11 beginStructure = decoder.c(descriptor);
        boolean loop = true;
        int decodeElementIndex = 0;
        // bit mask of the elements read so far
        int readElements = 0;
        String name = null;

        // Indices may arrive in any order, but only 0 and -1 are known. Anything else calls uf0.g
        // and returns null.
        while (loop) {
            decodeElementIndex = beginStructure.i(descriptor);
            switch (decodeElementIndex) {
                case -1:
                    loop = false;
                    break;
                case 0:
                    name = beginStructure.m(descriptor, 0);
                    readElements |= 1;
                    break;
                default:
                    uf0.g(decodeElementIndex);
                    return null;
            }
        }

        beginStructure.b(descriptor);
        // For example, input with no name element ends the loop with readElements at 0, so p79.P
        // receives 0 and the required mask 1. The method then ends by throwing rather than
        // building a DeviceName with a null name.
        if (1 != readElements) {
            p79.P(readElements, 1, descriptor);
            throw null;
        } else {
            return new DeviceDescription.DeviceName(name);
        }
    }

    @Override
    public s47 getDescriptor() {
        return descriptor;
    }

    @Override
    public void serialize(c72 encoder, Object obj) {
        this.encode(encoder, (DeviceDescription.DeviceName) obj);
    }

    public void encode(c72 encoder, DeviceDescription.DeviceName deviceName) {
        s47 serialDescriptor = this.getDescriptor();
        k11 compositeEncoder = encoder.c(serialDescriptor);
        ((um7) compositeEncoder).A(serialDescriptor, 0, deviceName.getName());
        compositeEncoder.b(serialDescriptor);
    }

    static {
        descriptor = n81.n("com.bitmovin.player.api.DeviceDescription.DeviceName", null, 1, "name", false);
    }
}

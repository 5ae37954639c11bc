package com.bumptech.glide.load;

import java.io.IOException;

import p2.e_2;

import r2.u_2;

/**
 * Decodes data of one type into a resource of another type.
 *
 * @param <T> The type of the data that the resource will be decoded from.
 * @param <Z> The type of the resource that will be decoded.
 */
public interface f_2<T, Z> {
    boolean a(@SuppressWarnings("unused") T source, @SuppressWarnings("unused") e_2 options) throws IOException;

    u_2<Z> b(T source, int width, int height, e_2 options) throws IOException;
}

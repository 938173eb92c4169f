package com.facebook;

public enum Xse8or5jcyG5blUVtHlrmqR99 {
    GET,
    POST,
    DELETE;

    Xse8or5jcyG5blUVtHlrmqR99() {
    }
}

package com.vellaFen.models;

/** Element of the logout / reset-password result; the app reads none of its content. */
public class LoginResultInfo {
}

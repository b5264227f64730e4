package com.privonix.common.sdkinterface;

// The Google channel keeps the login callback and never calls it.
public interface ILoginCallback {
}

// Sophisticated Core replacement.
package net.p3pp3rf1y.sophisticatedcore.api;

public interface IStorageWrapper { }

// Stand-in: the consent SDK's privacy options status.
package x6;

public enum d_2 { REQUIRED, NOT_REQUIRED }

// Stand-in for the tag text view library's com.view.text.config.Type (not served by any
// registry): the kind of tag. Only image tags are used.
package com.view.text.config;

public enum Type {
    IMAGE
}

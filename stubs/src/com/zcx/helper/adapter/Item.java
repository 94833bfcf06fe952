// Replacement of the com.zcx.helper framework's list-item base type: a marker shared by the row items of a list.
package com.zcx.helper.adapter;

public interface Item {
}

/*
 * Marker interface that adds no members to BaseView and only gives that contract a type in this
 * package.
 */
package com.alratix.view;

import com.alratix.common.view.BaseView;

public interface AreaCallback extends BaseView {
}

package com.selvoto.mobile.presentation.screen.news

/**
 * The feed filter NewsState starts with: ALL shows every item.
 */
enum class PreviewConfig { ALL }

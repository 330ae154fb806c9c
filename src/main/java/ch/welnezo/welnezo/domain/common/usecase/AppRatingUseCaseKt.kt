package ch.welnezo.welnezo.domain.common.usecase

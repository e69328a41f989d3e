/*
 * Converts rows from the nine level-specific step classes into one ZStep type, so code that walks
 * the levels can handle a single type. Each mapper works alone: it creates a new ZStep, copies
 * from the row if one is given, and returns it. No state is shared across calls and no call order
 * is required. mapZLaw10 and mapZLaw11 reuse the ZSTEPNINE and ZSTEPONE input types.
 */
package com.garsavel.lawsapp.util

import com.garsavel.lawsapp.data.model.ZSTEPEIGHT
import com.garsavel.lawsapp.data.model.ZSTEPFIVE
import com.garsavel.lawsapp.data.model.ZSTEPFOUR
import com.garsavel.lawsapp.data.model.ZSTEPNINE
import com.garsavel.lawsapp.data.model.ZSTEPONE
import com.garsavel.lawsapp.data.model.ZSTEPSEVEN
import com.garsavel.lawsapp.data.model.ZSTEPSIX
import com.garsavel.lawsapp.data.model.ZSTEPTHREE
import com.garsavel.lawsapp.data.model.ZSTEPTWO
import com.garsavel.lawsapp.data.model.ZStep

/**
 * Each mapZLawN copies the same seven fields (Z_PK, ZONEXT, ZCORDER, ZGCATG, ZDSECINDEX,
 * ZECODETITLE, ZFCODEDESC) from one step row into a ZStep, giving every level the same shape. A
 * null input returns a ZStep left at its constructor defaults.
 */
object TransformUtil {


    fun mapZLaw1(step: ZSTEPONE?): ZStep {
        // Made before the null check, so every call returns a ZStep and never null; for a null row
        // this object is returned as built.
        val zstep = ZStep()
        step?.let {
            // ZFM becomes 1 only when a source row is given; for null input it keeps the ZStep
            // default.
            zstep.ZFM = 1
            // The key value is copied unchanged, so the ZStep carries the source row's Z_PK.
            zstep.Z_PK = it.Z_PK
            zstep.ZONEXT = it.ZONEXT
            // ZCORDER passes through as is; a 0 in the row stays 0 in the ZStep.
            zstep.ZCORDER = it.ZCORDER
            zstep.ZGCATG = it.ZGCATG
            zstep.ZDSECINDEX = it.ZDSECINDEX
            zstep.ZECODETITLE = it.ZECODETITLE
            zstep.ZFCODEDESC = it.ZFCODEDESC
        }
        // A new ZStep is made on each call, so later edits to it leave the source row and earlier
        // results unchanged.
        return zstep
    }

    /**
     * Same seven-field copy as mapZLaw1, applied to a second-level row.
     */
    fun mapZLaw2(step: ZSTEPTWO?): ZStep {
        val zstep = ZStep()
        step?.let {
            // Each assignment writes its own field, so their order inside the block does not
            // change the result.
            zstep.ZFM = 1
            zstep.Z_PK = it.Z_PK
            zstep.ZONEXT = it.ZONEXT
            zstep.ZCORDER = it.ZCORDER
            zstep.ZGCATG = it.ZGCATG
            zstep.ZDSECINDEX = it.ZDSECINDEX
            zstep.ZECODETITLE = it.ZECODETITLE
            zstep.ZFCODEDESC = it.ZFCODEDESC
        }
        return zstep
    }

    fun mapZLaw3(step: ZSTEPTHREE?): ZStep {
        val zstep = ZStep()
        step?.let {
            zstep.ZFM = 1
            zstep.Z_PK = it.Z_PK
            zstep.ZONEXT = it.ZONEXT
            zstep.ZCORDER = it.ZCORDER
            zstep.ZGCATG = it.ZGCATG
            zstep.ZDSECINDEX = it.ZDSECINDEX
            zstep.ZECODETITLE = it.ZECODETITLE
            zstep.ZFCODEDESC = it.ZFCODEDESC
        }
        return zstep
    }

    /**
     * Fourth-level row; the steps match the other mappers and only the input type differs.
     */
    fun mapZLaw4(step: ZSTEPFOUR?): ZStep {
        val zstep = ZStep()
        step?.let {
            zstep.ZFM = 1
            zstep.Z_PK = it.Z_PK
            zstep.ZONEXT = it.ZONEXT
            zstep.ZCORDER = it.ZCORDER
            zstep.ZGCATG = it.ZGCATG
            zstep.ZDSECINDEX = it.ZDSECINDEX
            zstep.ZECODETITLE = it.ZECODETITLE
            zstep.ZFCODEDESC = it.ZFCODEDESC
        }
        return zstep
    }

    /**
     * A null ZSTEPFIVE returns a ZStep with ZFM and every copied field at its default.
     */
    fun mapZLaw5(step: ZSTEPFIVE?): ZStep {
        val zstep = ZStep()
        step?.let {
            zstep.ZFM = 1
            zstep.Z_PK = it.Z_PK
            zstep.ZONEXT = it.ZONEXT
            zstep.ZCORDER = it.ZCORDER
            zstep.ZGCATG = it.ZGCATG
            zstep.ZDSECINDEX = it.ZDSECINDEX
            zstep.ZECODETITLE = it.ZECODETITLE
            zstep.ZFCODEDESC = it.ZFCODEDESC

        }
        return zstep
    }

    /**
     * Sixth-level row; as in each mapper, a missing row skips setting ZFM as well as the copies.
     */
    fun mapZLaw6(step: ZSTEPSIX?): ZStep {
        val zstep = ZStep()
        step?.let {
            zstep.ZFM = 1
            zstep.Z_PK = it.Z_PK
            zstep.ZONEXT = it.ZONEXT
            zstep.ZCORDER = it.ZCORDER
            zstep.ZGCATG = it.ZGCATG
            zstep.ZDSECINDEX = it.ZDSECINDEX
            zstep.ZECODETITLE = it.ZECODETITLE
            zstep.ZFCODEDESC = it.ZFCODEDESC
        }
        return zstep
    }

    /**
     * Seventh-level row; only a present row reaches the assignments below.
     */
    fun mapZLaw7(step: ZSTEPSEVEN?): ZStep {
        val zstep = ZStep()
        step?.let {
            zstep.ZFM = 1
            zstep.Z_PK = it.Z_PK
            zstep.ZONEXT = it.ZONEXT
            zstep.ZCORDER = it.ZCORDER
            zstep.ZGCATG = it.ZGCATG
            zstep.ZDSECINDEX = it.ZDSECINDEX
            zstep.ZECODETITLE = it.ZECODETITLE
            zstep.ZFCODEDESC = it.ZFCODEDESC
        }
        return zstep
    }

    /**
     * Eighth-level row, mapped by the same field-by-field copy.
     */
    fun mapZLaw8(step: ZSTEPEIGHT?): ZStep {
        val zstep = ZStep()
        step?.let {
            zstep.ZFM = 1
            zstep.Z_PK = it.Z_PK
            zstep.ZONEXT = it.ZONEXT
            zstep.ZCORDER = it.ZCORDER
            zstep.ZGCATG = it.ZGCATG
            zstep.ZDSECINDEX = it.ZDSECINDEX
            zstep.ZECODETITLE = it.ZECODETITLE
            zstep.ZFCODEDESC = it.ZFCODEDESC
        }
        return zstep
    }

    fun mapZLaw9(step: ZSTEPNINE?): ZStep {
        val zstep = ZStep()
        step?.let {
            zstep.ZFM = 1
            zstep.Z_PK = it.Z_PK
            zstep.ZONEXT = it.ZONEXT
            zstep.ZCORDER = it.ZCORDER
            zstep.ZGCATG = it.ZGCATG
            zstep.ZDSECINDEX = it.ZDSECINDEX
            zstep.ZECODETITLE = it.ZECODETITLE
            zstep.ZFCODEDESC = it.ZFCODEDESC
        }
        return zstep
    }

    /**
     * Takes ZSTEPNINE like mapZLaw9, so for the same row both return ZSteps with equal values in
     * every field they set.
     */
    fun mapZLaw10(step: ZSTEPNINE?): ZStep {
        val zstep = ZStep()
        step?.let {
            zstep.ZFM = 1
            zstep.Z_PK = it.Z_PK
            zstep.ZONEXT = it.ZONEXT
            zstep.ZCORDER = it.ZCORDER
            zstep.ZGCATG = it.ZGCATG
            zstep.ZDSECINDEX = it.ZDSECINDEX
            zstep.ZECODETITLE = it.ZECODETITLE
            zstep.ZFCODEDESC = it.ZFCODEDESC
        }
        return zstep
    }

    /**
     * Takes ZSTEPONE like mapZLaw1; for one row, both give ZSteps whose ZFM and seven copied
     * fields match.
     */
    fun mapZLaw11(step: ZSTEPONE?): ZStep {
        val zstep = ZStep()
        step?.let {
            zstep.ZFM = 1
            zstep.Z_PK = it.Z_PK
            zstep.ZONEXT = it.ZONEXT
            zstep.ZCORDER = it.ZCORDER
            zstep.ZGCATG = it.ZGCATG
            zstep.ZDSECINDEX = it.ZDSECINDEX
            zstep.ZECODETITLE = it.ZECODETITLE
            zstep.ZFCODEDESC = it.ZFCODEDESC
        }
        return zstep
    }


}

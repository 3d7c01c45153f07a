#!/bin/sh
# Run by Maven (generate-sources): unpacks the AARs that copy-dependencies put in target/aars, puts
# their classes into target/classes and links the app's resources with the libraries' through
# Debian's aapt, giving target/resources.ap_ (read by Robolectric) and the R classes.
set -e
T=target
if [ -f $T/resources.ap_ ] && [ -z "$(find src/main/AndroidManifest.xml src/main/res src/main/assets pom.xml "$0" -newer $T/resources.ap_)" ]; then
    exit 0
fi
rm -rf $T/aar $T/generated-sources/r
mkdir -p $T/classes $T/generated-sources/r
RES=""
PACKAGES=""
for a in $T/aars/*/*.aar; do
    d=$T/aar/$(basename "$a" .aar)
    mkdir -p "$d"
    unzip -qo "$a" -d "$d"
    [ -f "$d/classes.jar" ] && unzip -qo "$d/classes.jar" -d $T/classes -x 'META-INF/*'
    if [ -d "$d/res" ]; then
        # aapt v1 can't read these: the -v30+ folders use @android:color/system_*, the rest is patched.
        find "$d/res" -maxdepth 1 -type d -regex '.*-v[3-9][0-9]' -exec rm -rf {} +
        find "$d/res" -name '*.xml' -exec sed -i \
            -e 's/<id name="\([^"]*\)" *\/>/<item type="id" name="\1"\/>/g' \
            -e 's/<attr format="[^"]*" name="android:/<attr name="android:/g' \
            -e 's/<dimen name="\([^"]*\)">\([0-9.]*%\)<\/dimen>/<item type="dimen" format="fraction" name="\1">\2<\/item>/g' {} +
        find "$d/res" -path '*/layout*/*.xml' -exec sed -i 's/"@id\//"@+id\//g' {} +
        RES="$RES -S $d/res"
    fi
    if [ -s "$d/R.txt" ]; then
        PACKAGES="$PACKAGES:$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml")"
    fi
done
aapt package -f -m --auto-add-overlay --no-crunch -M src/main/AndroidManifest.xml -S src/main/res $RES \
    -A src/main/assets -I /usr/share/android-framework-res/framework-res.apk \
    --extra-packages "${PACKAGES#:}" -J $T/generated-sources/r -F $T/resources.ap_

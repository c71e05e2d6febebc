#!/usr/bin/env bash
# Called by the build (generate-sources): unpacks the androidx AARs that Maven copied to target/aar
# (main) and target/aar-test (tests), puts their classes beside the app's or the tests', makes R and
# the resource apk with Debian's aapt, and tells Robolectric where that apk is.
set -euo pipefail
t=target
res=() pkgs=()
for aar in $t/aar/*.aar $t/aar-test/*.aar; do
    d=${aar%.aar}
    rm -rf "$d"
    unzip -qo "$aar" -d "$d"
    case $aar in
        $t/aar-test/*) unzip -qo "$d/classes.jar" -d $t/test-classes -x 'META-INF/*'; continue ;;
        *) [ ! -f "$d/classes.jar" ] || unzip -qo "$d/classes.jar" -d $t/classes -x 'META-INF/*' ;;
    esac
    [ ! -d "$d/res" ] || res+=(-S "$d/res")
    pkgs+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -1)")
done
mkdir -p $t/generated-sources/r $t/test-classes/com/android/tools
aapt package -f -m --auto-add-overlay -M src/main/AndroidManifest.xml -S src/main/res "${res[@]}" \
    -I /usr/share/android-framework-res/framework-res.apk -J $t/generated-sources/r -F $t/resources.ap_ \
    --extra-packages "$(IFS=:; echo "${pkgs[*]}")"
printf '%s\n' "android_resource_apk=$PWD/$t/resources.ap_" \
    "android_merged_manifest=$PWD/src/main/AndroidManifest.xml" \
    "android_custom_package=com.cymelin.modernmodMCPE" > $t/test-classes/com/android/tools/test_config.properties

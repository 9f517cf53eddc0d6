#!/usr/bin/env bash
# Android resource and source step of the Maven build (exec-maven-plugin, generate-sources), after
# maven-dependency-plugin has copied every AAR into TARGET/aar-files/ and TARGET/aar-files-test/:
#  0. copies src/main/java, less the files the pom's build.excluded names (the last matching glob
#     decides; !glob brings files back), and every stubs/*/ folder
#     into TARGET/src-build, the one main source root of kotlinc and javac; src/test the same way
#     into TARGET/test-src-build;
#  1. unpacks each AAR into TARGET/aar/, rewrites the aapt2-only constructs of its res/ that aapt 1
#     rejects, and leaves out its res folders for API 30 and newer (API 29 is aapt's framework);
#  2. puts each AAR's classes.jar (and libs/*.jar) into TARGET/classes (test-only AARs: test-classes);
#  3. runs aapt over src/main/res and the AARs' res: com.lanrevel.R, an identical com.lanrevel.common.R,
#     and TARGET/resources.ap_ that Robolectric loads (test_config.properties);
#  4. writes an R for every AAR package whose nested classes extend the app's R classes.
# After changing dependency versions run `mvn clean`.
#  5. writes com.lanrevel.BuildConfig from the pom's app.* properties.
# usage: android-res.sh BASEDIR TARGETDIR FRAMEWORK_RES_APK "EXCLUDED GLOBS" APPLICATION_ID VERSION_NAME CONFIG_ID API_URL APP_CENTER_ID
set -euo pipefail
base=$1; target=$2; framework=$3; excluded=${4:-}
app_manifest=$base/src/main/AndroidManifest.xml
gen=$target/generated-sources/r
classes=$target/classes
aardir=$target/aar

command -v aapt >/dev/null || { echo "aapt not found: apt-get install aapt android-framework-res" >&2; exit 1; }
[ -f "$framework" ] || { echo "$framework not found: apt-get install android-framework-res" >&2; exit 1; }

# 0. sources; tests of files not built yet are left out the same way
read -r -a globs <<< "$(echo $excluded)"
copy_built() {  # FROM TO
  rm -rf "$2"; mkdir -p "$2"
  [ -d "$1" ] || return 0
  (cd "$1" && find . -type f \( -name '*.kt' -o -name '*.java' \) | sed 's#^\./##') | while read -r f; do
    out=0  # the last glob that matches decides; !glob builds the file again
    for g in "${globs[@]}"; do
      if [[ $g == !* ]]; then [[ $f == ${g#!} ]] && out=0; else [[ $f == $g ]] && out=1; fi
    done
    [ $out = 1 ] && continue
    mkdir -p "$2/$(dirname "$f")" && cp "$1/$f" "$2/$f"
  done
}
src=$target/src-build
copy_built "$base/src/main/java" "$src"
copy_built "$base/src/test/kotlin" "$target/test-src-build/kotlin"
copy_built "$base/src/test/java" "$target/test-src-build/java"
for d in "$base"/stubs/*/; do [ -d "$d" ] && cp -r "$d". "$src/"; done

rm -rf "$gen"
mkdir -p "$gen" "$classes"
if command -v unzip >/dev/null; then extract() { unzip -qo "$1"; }; else extract() { jar xf "$1"; }; fi
app_pkg=com.lanrevel
extra=(com.lanrevel.common)
lib_pkgs=()
res_args=(-S "$base/src/main/res")  # first -S wins on conflicts: app overrides libraries

aapt1_compat() {
  [ -d "$1" ] || return 0
  # folders for API 30+ (values-v31, ...) use attributes the API 29 framework lacks
  find "$1" -maxdepth 1 -type d -regex '.*-v\(3[0-9]\|[4-9][0-9]\)\(-.*\)?$' -exec rm -rf {} +
  find "$1" -path '*/values*/*.xml' -type f -exec sed -i -E \
    -e 's#<id name="([^"]*)"[[:space:]]*/>#<item type="id" name="\1"/>#g' \
    -e 's#<id name="([^"]*)"[[:space:]]*>[[:space:]]*</id>#<item type="id" name="\1"/>#g' \
    -e 's#<attr format="[^"]*" name="(android:[^"]*)"#<attr name="\1"#g' \
    -e 's#<attr name="(android:[^"]*)" format="[^"]*"#<attr name="\1"#g' \
    {} +
  find "$1" -name '*.xml' -type f -not -path '*/values*/*' -exec sed -i -e 's#"@id/#"@+id/#g' {} +
}

shopt -s nullglob
for aar in "$target"/aar-files/*.aar; do
  d=$aardir/$(basename "$aar" .aar)
  if [ ! -f "$d/.unpacked" ] || [ "$aar" -nt "$d/.unpacked" ]; then
    rm -rf "$d"; mkdir -p "$d"
    (cd "$d" && extract "$aar")
    aapt1_compat "$d/res"
    touch "$d/.unpacked"
  fi
  if [ ! -f "$d/.classes-extracted" ] || [ ! -d "$classes/META-INF" ]; then
    for j in "$d/classes.jar" "$d"/libs/*.jar; do
      [ -f "$j" ] && (cd "$classes" && extract "$j")
    done
    touch "$d/.classes-extracted"
  fi
  if [ -d "$d/res" ] && [ -n "$(ls -A "$d/res")" ]; then
    res_args+=(-S "$d/res")
  fi
  if [ -s "$d/R.txt" ]; then
    pkg=$(tr '\n' ' ' < "$d/AndroidManifest.xml" | sed -n 's/.*<manifest[^>]*package="\([^"]*\)".*/\1/p')
    [ -n "$pkg" ] && lib_pkgs+=("$pkg")
  fi
done
mkdir -p "$classes/META-INF"

mkdir -p "$target/test-classes"
for aar in "$target"/aar-files-test/*.aar; do
  [ -f "$target/aar-files/$(basename "$aar")" ] && continue
  d=$target/aar-test/$(basename "$aar" .aar)
  if [ ! -f "$d/.unpacked" ] || [ "$aar" -nt "$d/.unpacked" ] || [ ! -d "$target/test-classes/META-INF" ]; then
    rm -rf "$d"; mkdir -p "$d"
    (cd "$d" && extract "$aar")
    for j in "$d/classes.jar" "$d"/libs/*.jar; do
      [ -f "$j" ] && (cd "$target/test-classes" && extract "$j")
    done
    mkdir -p "$target/test-classes/META-INF"
    touch "$d/.unpacked"
  fi
done
rm -f "$classes/META-INF/MANIFEST.MF" "$target/test-classes/META-INF/MANIFEST.MF"

extra_joined=$(IFS=:; echo "${extra[*]}")
aapt_cmd=(aapt package -f -m --auto-add-overlay
  -M "$app_manifest"
  -I "$framework"
  "${res_args[@]}"
  -J "$gen"
  --extra-packages "$extra_joined"
  -F "$target/resources.ap_")
"${aapt_cmd[@]}" || { echo "failed: ${aapt_cmd[*]}" >&2; exit 1; }

app_r=$gen/${app_pkg//.//}/R.java
sed -i 's/public static final class \([a-z_]*\) {/public static class \1 {/' "$app_r"
types=$(sed -n 's/^ *public static class \([a-z_]*\) {.*/\1/p' "$app_r")
for pkg in $(printf '%s\n' "${lib_pkgs[@]}" | sort -u); do
  [ "$pkg" = "$app_pkg" ] && continue
  dir=$gen/${pkg//.//}
  mkdir -p "$dir"
  {
    echo "/* Generated by tools/android-res.sh: the resources of $pkg, same ids as $app_pkg.R. */"
    echo "package $pkg;"
    echo
    echo "public final class R {"
    echo "  private R() {}"
    for t in $types; do
      echo "  public static final class $t extends $app_pkg.R.$t {}"
    done
    echo "}"
  } > "$dir/R.java"
done

# 5. BuildConfig (Helpers.getBuildConfigValue reads its fields by name)
cat > "$gen/${app_pkg//.//}/BuildConfig.java" <<EOF
/* Generated by tools/android-res.sh from the pom's app.* properties. */
package $app_pkg;

public final class BuildConfig {
  public static final boolean DEBUG = false;
  public static final String APPLICATION_ID = "$5";
  public static final String VERSION_NAME = "$6";
  public static final int CONFIG_ID = $7;
  public static final String API_URL = "$8";
  public static final String APP_CENTER_ID = "${9:-}";
}
EOF

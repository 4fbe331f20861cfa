#!/bin/sh
# Called by maven-antrun-plugin in generate-sources, after maven-dependency-plugin has copied
# the AAR files to target/aar-files/{main,test}/.
#  1. unpacks each AAR to target/aars/<file name>/ (target/test-aars/ for test scope), and its
#     classes.jar and libs/*.jar, and the steemj jar, into target/classes (test: target/test-classes);
#  2. links a copy of src/main/res + every main AAR's res/ with Debian's aapt (v1) against
#     framework-res.apk (API 29): target/generated-sources/r (app R + one R per AAR package) and
#     target/resources.ap_ (for Robolectric);
#  3. writes target/sources.txt, the Kotlin and Java sources in the build: src/main/java and
#     stubs/*/ (but stubs/backend, which the tests build), less the paths in excluded-sources.txt.
# Usage: tools/aapt.sh <basedir> <target dir> <steemj jar>
set -eu
BASE=$1
OUT=$2
unzip -q -o "$3" -x 'META-INF/*' -d "$OUT/classes"
FRAMEWORK=/usr/share/android-framework-res/framework-res.apk
if ! command -v aapt >/dev/null 2>&1 || [ ! -f "$FRAMEWORK" ]; then
  echo "aapt.sh: needs Debian's aapt and framework-res.apk: apt-get install -y aapt android-framework-res" >&2
  exit 1
fi

# Rewrites aapt2-isms that Debian's aapt (v1) rejects, in a res/ folder under target/
fixup_res() {
  for v in "$1"/values*/*.xml; do
    [ -f "$v" ] && sed -i -e 's#<id name="\([^"]*\)"/>#<item type="id" name="\1"/>#g' \
      -e 's#<attr format="[^"]*" name="\(android:[^"]*\)"/>#<attr name="\1"/>#g' \
      -e 's#<attr name="\(android:[^"]*\)" format="[^"]*"/>#<attr name="\1"/>#g' "$v"
  done
  for v in "$1"/*/*.xml; do
    case "$v" in */values*) continue ;; esac
    [ -f "$v" ] && sed -i 's#"@id/#"@+id/#g' "$v"
  done
  return 0
}

unpack() { # $1 = dir of .aar/.jar files, $2 = where to unpack them, $3 = class output dir
  rm -rf "$2"; mkdir -p "$2" "$3"
  [ -d "$1" ] || return 0
  for f in "$1"/*.aar; do
    [ -f "$f" ] || continue
    d=$2/$(basename "$f" .aar)
    mkdir -p "$d"
    unzip -q -o "$f" -d "$d"
    for j in "$d"/classes.jar "$d"/libs/*.jar; do
      [ -f "$j" ] && unzip -q -o "$j" -d "$3"
    done
    [ -d "$d/res" ] && fixup_res "$d/res"
  done
  rm -rf "$1"   # copy-dependencies copies afresh next build: no stale AAR after a version change
  return 0
}
unpack "$OUT/aar-files/main" "$OUT/aars" "$OUT/classes"
unpack "$OUT/aar-files/test" "$OUT/test-aars" "$OUT/test-classes"

rm -rf "$OUT/app-res"; cp -r "$BASE/src/main/res" "$OUT/app-res"; fixup_res "$OUT/app-res"
GEN=$OUT/generated-sources/r
rm -rf "$GEN"; mkdir -p "$GEN"
set -- -S "$OUT/app-res"     # the app first: the first -S wins where names clash
pkgs=""
for aar in "$OUT"/aars/*; do
  [ -f "$aar/AndroidManifest.xml" ] || continue
  pkg=$(tr '\n' ' ' < "$aar/AndroidManifest.xml" | sed -n 's/.*<manifest[^>]*[[:space:]]package="\([^"]*\)".*/\1/p')
  [ -n "$pkg" ] && pkgs="$pkgs${pkgs:+:}$pkg"
  [ -d "$aar/res" ] && set -- "$@" -S "$aar/res"
done
for s in "$BASE"/stubs/*/res; do   # stand-ins that carry resources of their own
  [ -d "$s" ] && set -- "$@" -S "$s" && pkgs="$pkgs:$(cat "$s/../package")"
done

aapt package -f -m --auto-add-overlay \
  -M "$BASE/src/main/AndroidManifest.xml" -I "$FRAMEWORK" "$@" \
  --extra-packages "$pkgs" \
  -J "$GEN" -F "$OUT/resources.ap_"
echo "aapt.sh: R.java for $(find "$GEN" -name R.java | wc -l) packages, $OUT/resources.ap_"

cd "$BASE"
grep -v '^#' excluded-sources.txt | sed '/^$/d; s#^#src/main/java/#' > "$OUT/excluded.txt"
{ find src/main/java stubs -path stubs/backend -prune -o \( -name '*.kt' -o -name '*.java' \) -print 2>/dev/null | sort | grep -v -x -F -f "$OUT/excluded.txt"
  echo "$GEN"; } > "$OUT/sources.txt" || true
